package app.core.base.util;

/** Wording for the second scratch style (PrefKeys.KEY_SCRAP_STYLE "1"): scratch cards become lucky cards. */
public class StringUtils {
    public static String convert(String text) {
        return text.replace("scratch card", "lucky card");
    }
}
