package app.ui.attrs;

/** Attribute id arrays used when reading styled attributes. */
public abstract class StyleableIds {
	/**
	 * These are attribute resource ids. Their order fixes each attribute's index.
	 */
	public static final int[] styleableFirst = {2130969347, 2130969861};
	public static final int[] styleableSecond = {16842931, 2130969359, 2130969360, 2130969361, 2130969410, 2130969420, 2130969421};
}
