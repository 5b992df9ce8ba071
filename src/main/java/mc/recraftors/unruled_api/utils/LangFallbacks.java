/*
 * Holds fixed English message templates for gamerule override replies, filled by String.format.
 */
package mc.recraftors.unruled_api.utils;

public enum LangFallbacks {
    OVERRIDE_QUERY ("Gamerule %s in %s is currently set to: %s"),
    OVERRIDE_NONE ("Gamerule %s has no override in %s"),
    OVERRIDE_SET ("Gamerule %s is now set as override in %s to: %s");

    final String format;

    LangFallbacks(String format) {
        this.format = format;
    }

    /**
     * Arguments fill the %s slots in order, and too few arguments throws
     * MissingFormatArgumentException.
     */
    public String format(Object... args) {
        return String.format(this.format, args);
    }
}
