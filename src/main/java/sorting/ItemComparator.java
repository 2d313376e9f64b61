package sorting;

import com.zalriren.activity.live.LiveActivity;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;

import java.util.Comparator;

/**
 * The live screen's orders, chosen by kind: 10 programmes by start, 11 channels by number, 12 by
 * name, 13 by name backwards. Raw, like ModelComparatorDispatcher: the list must hold the kind's
 * model.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 10:
                return LiveActivity.compareByStartTimeOf((EPGEvent) o1, (EPGEvent) o2);
            case 11:
                return LiveActivity.compareByNumberOf((EPGChannel) o1, (EPGChannel) o2);
            case 12:
                return LiveActivity.compareByNameOf((EPGChannel) o1, (EPGChannel) o2);
            default:
                return LiveActivity.compareChannels((EPGChannel) o1, (EPGChannel) o2);
        }
    }
}
