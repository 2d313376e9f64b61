import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Placeholder art (a JDK single-file program): writes the icons of the icon-only controls (the
 * player's OSD, Live's and Radio's OSD, the movie details' favourite mark) into
 * src/main/res/drawable as small PNGs: one solid rounded rectangle each, in a colour per control
 * and state, with the control's word in DejaVu Sans Condensed Bold. No drawn art, nothing fetched.
 * The PNGs are kept in the repository; run this only to remake them, from the project's root:
 *
 *     java -Djava.awt.headless=true build/MakeArt.java
 */
public class MakeArt {
    static final String ON = "#FFC107", OFF = "#616161", DARK = "#000000", LIGHT = "#FFFFFF", DIM = "#E0E0E0";

    // File name, word ("" = a plain square for a control that has its own text), background, text.
    static final String[][] ART = {
        {"ic_play", "PLAY", "#2E7D32", LIGHT},            // player: play/pause, shown while paused
        {"ic_pause", "PAUSE", "#E65100", LIGHT},          //   ... shown while playing
        {"osd_rewind", "REW", "#1565C0", LIGHT},
        {"osd_forward", "FWD", "#1565C0", LIGHT},
        {"osd_previous", "PREV", "#283593", LIGHT},
        {"osd_next", "NEXT", "#283593", LIGHT},
        {"osd_tracks", "TRACK", "#6A1B9A", LIGHT},
        {"osd_sound", "SOUND", "#4527A0", LIGHT},
        {"osd_switch", "SWITCH", "#37474F", LIGHT},
        {"osd_info", "INFO", "#0277BD", LIGHT},
        {"osd_resolution", "RES", "#558B2F", LIGHT},
        {"osd_menu", "MENU", "#5D4037", LIGHT},           // player, Live and Radio OSD
        {"osd_back", "HIDE", "#455A64", LIGHT},
        {"osd_refresh", "RELOAD", "#00838F", LIGHT},
        {"osd_brightness", "LIGHT", "#827717", LIGHT},
        {"osd_quality", "QUAL", "#AD1457", LIGHT},
        {"ic_subtitle_on", "SUBS", "#00897B", LIGHT},     // subtitles found / none
        {"ic_subtitle_off", "SUBS", OFF, DIM},
        {"ic_sub", "SUBS", "#00897B", LIGHT},
        {"ic_subtitle_disabled", "SUBS", OFF, DIM},
        {"ic_audiotrack_on", "AUDIO", "#7B1FA2", LIGHT},  // audio tracks found / none
        {"ic_audiotrack_off", "AUDIO", OFF, DIM},
        {"ic_audio", "AUDIO", "#7B1FA2", LIGHT},
        {"ic_audio_disable", "AUDIO", OFF, DIM},
        {"ic_catchup", "EPG", "#C2185B", LIGHT},          // Live: the channel has an archive / not
        {"ic_catchup_disabled", "EPG", OFF, DIM},
        {"ic_fav_osd_on", "FAV", ON, DARK},               // favourite on / off
        {"ic_fav_osd_off", "FAV", OFF, DIM},
        {"ic_fav", "FAV", ON, DARK},
        {"ic_fav_disable", "FAV", OFF, DIM},
        {"fav_icon_active", "FAV", ON, DARK},
        {"fav_icon", "FAV", OFF, DIM},
        {"ic_star_red", "", ON, DARK},                    // movie details: favourite on / off
        {"ic_stars_white_24dp", "", OFF, DIM},
    };

    public static void main(String[] args) throws Exception {
        Font bold = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        for (String[] row : ART) {
            // Drawn at twice the size the OSD shows it (an 80x48 px image in a 40x24 dp place).
            int w = row[1].isEmpty() ? 48 : 80, h = 48;
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.decode(row[2]));
            g.fillRoundRect(0, 0, w, h, 12, 12);
            float size = 24;
            FontMetrics m;
            do {
                g.setFont(bold.deriveFont(size -= 1));
                m = g.getFontMetrics();
            } while (m.stringWidth(row[1]) > w - 6);
            g.setColor(Color.decode(row[3]));
            g.drawString(row[1], (w - m.stringWidth(row[1])) / 2f, (h + m.getAscent() - m.getDescent()) / 2f);
            g.dispose();
            ImageIO.write(image, "png", new File("src/main/res/drawable/" + row[0] + ".png"));
        }
    }
}
