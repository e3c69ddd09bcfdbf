/*
 * Static string helpers: null-tolerant emptiness and equality checks, case and width conversion,
 * containment tests, masking, random characters, clipboard copy and coloured Spannable text. The
 * emptiness checks treat null as empty. equalsAny, notEqualsAny and equalsAll compare through
 * TextUtils.equals, where two nulls are equal. removeWhitespace and isEmptyObject are also used by
 * the JSON and collection helpers in this package.
 */
package com.ew.unity.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringUtils {
    private StringUtils() {
        // Throws even when reached by reflection, so no instance exists.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Source for randomDigits, where an index from 0 to 9 picks the matching digit.
     */
    private static final String DIGITS = "0123456789";

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(CharSequence str) {
        // Null or zero length counts as empty; whitespace-only text does not, see isBlank and
        // isTrimmedEmpty.
        return str == null || str.length() == 0 || "".contentEquals(str);
    }

    public static boolean isAllEmptyByTextUtils(CharSequence... strs) {
        // No arguments, or a null array, count as all empty.
        if (strs == null || strs.length == 0) return true;
        for (CharSequence str : strs) {
            if (!TextUtils.isEmpty(str)) return false;
        }
        return true;
    }

    public static boolean isAllNotEmpty(CharSequence... list) {
        // An empty argument list gives false.
        if (list == null || list.length == 0) return false;
        for (CharSequence element : list) {
            if (TextUtils.isEmpty(element)) return false;
        }
        return true;
    }

    public static boolean equalsAny(String target, String... others) {
        // With a null array, the result is true only for a null target.
        if (others == null) return TextUtils.equals(target, null);
        for (String other : others) {
            if (TextUtils.equals(target, other)) return true;
        }
        return false;
    }

    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) return s;
        // Swaps from both ends toward the middle: "abcde" has mid 2, so positions 0↔4 and 1↔3 swap
        // and 2 stays, giving "edcba"; null and one-character strings are returned as they are.
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    public static String toHalfWidth(String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            // 12288 is U+3000, the ideographic space, which maps to an ASCII space; 65281–65374
            // are the fullwidth forms of ASCII 33–126, shifted down by 65248, so '！' (65281)
            // becomes '!' (33).
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    public static String toFullWidth(String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            if (chars[i] == ' ') {
                // Inverse of toHalfWidth: a space becomes U+3000 and printable ASCII 33–126 moves
                // up by 65248, e.g. 'A' (65) becomes 65313.
                chars[i] = (char) 12288;
            } else if (33 <= chars[i] && chars[i] <= 126) {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    public static String capitalize(String s) {
        if (isEmpty(s)) return s;
        // Only a lowercase first character changes; "1abc" and "Abc" come back unchanged.
        return Character.isLowerCase(s.charAt(0)) ? Character.toUpperCase(s.charAt(0)) + s.substring(1) : s;
    }

    public static boolean anyEmpty(final CharSequence... list) {
        // A null array counts as containing an empty entry.
        if (list == null) return true;
        for (CharSequence element : list) {
            if (isEmpty(element)) return true;
        }
        return false;
    }

    public static boolean allEmpty(final CharSequence... list) {
        if (list == null) return true;
        for (CharSequence element : list) {
            if (isNotEmpty(element)) return false;
        }
        return true;
    }

    public static String removeWhitespace(String src) {
        // \s* already matches every whitespace run, so all whitespace anywhere is removed ("a
        // b\tc" becomes "abc"); null gives "" rather than null.
        return src != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(src).replaceAll("") : "";
    }

    public static boolean containsAll(String src, List<String> list) {
        // list must not be null; the array overload does the checking.
        return containsAll(src, list.toArray(new String[0]));
    }

    public static boolean isBlank(String s) {
        if (s == null) return true;

        int len = s.length();

        for (int i = 0; i < len; i++) {
            // Character.isWhitespace decides, so tabs and newlines count as blank too.
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean containsAll(String src, String... strs) {
        // With an empty strs array every check passes vacuously and the result is true.
        if (src == null || strs == null) return false;
        for (String str : strs) {
            if (!src.contains(str)) return false;
        }
        return true;
    }

    public static boolean containsAllIgnoreCase(String src, String... list) {
        if (src == null || list == null) return false;
        for (String element : list) {
            // Both sides are lowercased on each pass, so "Hello" contains "LL".
            if (!(src.toLowerCase().contains(element.toLowerCase()))) return false;
        }
        return true;
    }

    public static boolean isEmptyObject(Object value) {
        // Empty means null, a zero-length CharSequence, or a JSONArray or JSONObject with no
        // entries; numbers and other objects, even zero, are never empty.
        if (value == null) return true;
        else if (value instanceof CharSequence) {
            return isEmpty((CharSequence) value);
        } else if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
            return true;
        } else if (value instanceof JSONObject && ((JSONObject) value).length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean notEqualsAny(String target, String... others) {
        // With a null array, the result is true unless the target is null.
        if (others == null) return !TextUtils.equals(target, null);
        for (String other : others) {
            if (TextUtils.equals(target, other)) return false;
        }
        return true;
    }

    public static boolean isTrimmedEmpty(String s) {
        // trim removes only characters up to U+0020, so a string of U+3000 spaces is not
        // trimmed-empty.
        return ((s == null) || (s.trim().length() == 0));
    }

    public static String decapitalize(String s) {
        if (isEmpty(s)) return s;
        return Character.isUpperCase(s.charAt(0)) ? Character.toLowerCase(s.charAt(0)) + s.substring(1) : s;
    }

    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    public static boolean equalsIgnoreTrailingSlash(String s1, String s2) {
        // A null or empty side gives false, even when both are. One trailing slash is dropped from
        // each side, so "a/b/" equals "a/b", but "a//" does not equal "a".
        return !(isEmpty(s1) || isEmpty(s2))
                && (s1.endsWith("/") ? s1.substring(0, s1.length() - 1) : s1)
                .equals((s2.endsWith("/") ? s2.substring(0, s2.length() - 1) : s2));
    }

    public static boolean equalsCharSequence(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            // Two Strings use String.equals; otherwise the lengths already match and characters
            // are compared one by one, so a StringBuilder equals a String with the same text.
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    public static boolean equalsAll(String target, String... others) {
        // An empty others array gives true; a null one matches only a null target.
        if (others == null) return TextUtils.equals(target, null);
        for (String other : others) {
            if (!TextUtils.equals(target, other)) return false;
        }
        return true;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal; null never equals a non-null string.
        return (a == null) ? b == null : a.equalsIgnoreCase(b);
    }

    public static String emptyToNull(String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }

    public static String join(CharSequence delimiter, Iterable tokens) {
        // Null tokens give "" instead of reaching TextUtils.join.
        if (tokens == null) return "";
        return TextUtils.join(delimiter, tokens);
    }

    public static String maskString(String source, int startIndex, int length) {
        char[] chars = source.toCharArray();
        for (int i = 0; i < length; i++) {
            // startIndex is 1-based: maskString("abcdef", 2, 3) stars positions 2–4, giving
            // "a***ef". startIndex + length - 1 must not exceed the string length, or the array
            // write throws.
            chars[startIndex + i - 1] = '*';
        }
        return String.valueOf(chars);
    }

    public static String randomChar() {
        // Math.round of a value in [0, 1) is 0 or 1, so each branch runs about half the time: a
        // digit from 0 to 9, or a lowercase letter from 97 ('a') to 122 ('z').
        if (Math.round(Math.random()) != 0) {
            return String.valueOf(Math.round(Math.random() * 9));
        } else {
            return String.valueOf((char) Math.round(Math.random() * 25 + 97));
        }
    }

    /**
     * 生成指定位数的随机数字
     *
     * @param numDigits 位数
     * @return 随机数字串，位数小于1时为空串
     */
    public static String randomDigits(int numDigits) {
        // Zero or negative counts give "" rather than throwing.
        if (numDigits < 1) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < numDigits; ++i) {
            // Math.random() stays below 1, so the index stays between 0 and 9.
            int index = (int) (Math.random() * 10);
            result.append(DIGITS.charAt(index));
        }
        return result.toString();
    }


    /**
     * 拷贝到剪切板
     */

    public static void copyToClipboard(Context context, String label, String string) {
        // context must supply the clipboard system service; the clip replaces whatever was copied
        // before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 空内容按空串处理
        if (string == null) string = "";
        ClipData clip = ClipData.newPlainText(label, string);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 处理文字颜色
     */
    public static Spannable colorTwoParts(String first, int firstColor, String second, int secondColor) {
        // For "ab" + "cde" the spans cover [0,2) and [2,5); SPAN_EXCLUSIVE_EXCLUSIVE keeps either
        // colour from spreading onto text inserted at its edges.
        String text = first + second;
        Spannable spanText = new SpannableString(text);
        // The first part is coloured at the start and the second part after it.
        spanText.setSpan(new ForegroundColorSpan(firstColor), 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(secondColor), first.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * 把文本中匹配到的关键字染色
     */
    public static Spannable highlight(String text, String keywords, int color) {
        // Only the first match is coloured; text without the keywords is left uncoloured.
        int start = text.indexOf(keywords);
        Spannable content = new SpannableString(text);
        // An empty keywords string matches at 0 and yields a zero-length span that colours
        // nothing.
        if (start >= 0) content.setSpan(new ForegroundColorSpan(color), start, start +
                keywords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
