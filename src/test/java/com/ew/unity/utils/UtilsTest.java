/*
 * Pins the edge cases of the string, number, JSON, collection and manifest meta-data helpers by
 * example, mostly what each returns on empty, null, malformed or fractional input. The tests share
 * no state. Only manifestMetaData reads the Robolectric application, whose manifest meta-data
 * supplies AD_APPID and OPEN_AD_LOG.
 */
package com.ew.unity.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.mibetia.supersdk.channel.MathUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The rules of the helpers in com.ew.unity.utils and MathUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void stringRules() {
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isBlank(" \t"));
        assertEquals("ab", StringUtils.removeWhitespace(" a b\t\n"));
        assertEquals("", StringUtils.removeWhitespace(null));
        // Of six characters, the first one and the last two stay visible and three are masked.
        assertEquals("1***56", StringUtils.maskString("123456", 2, 3));
        // Fullwidth A, ideographic space U+3000 and fullwidth ! map to their ASCII forms.
        assertEquals("A !", StringUtils.toHalfWidth("Ａ\u3000！"));
        assertEquals("cba", StringUtils.reverse("abc"));
        assertTrue(StringUtils.equalsIgnoreTrailingSlash("a/", "a"));
        // Only one trailing slash is ignored.
        assertFalse(StringUtils.equalsIgnoreTrailingSlash("a//", "a"));
        assertEquals(1, StringUtils.highlight("abc", "b", 1).getSpans(0, 3, Object.class).length);
        assertEquals(0, StringUtils.highlight("abc", "z", 1).getSpans(0, 3, Object.class).length);
    }

    @Test
    public void numberRules() {
        // Fractions are cut toward zero: 12.9 gives 12 and -2.7 gives -2; unparsable text gives
        // the default.
        assertEquals(12, NumberUtils.parseInt("12.9", 5));
        assertEquals(-2, NumberUtils.parseInt("-2.7", 5));
        assertEquals(5, NumberUtils.parseInt("x", 5));
        assertEquals(1000L, NumberUtils.toLong("1e3"));
        // BigDecimal.equals compares scale too, so the expected values carry it. 2/3 gives 0.67,
        // and 1.005 at scale 2 gives 1.01, so halves round up.
        assertEquals(new BigDecimal("0.67"), NumberUtils.divide2("2", "3", 2));
        assertEquals(new BigDecimal("1.01"), NumberUtils.subtract2("1.005", "0", 2));

        assertEquals(new BigDecimal("600"), MathUtil.multiply("6", "100", 0));
        assertEquals(-3, MathUtil.stringToInt("-3.9"));
        // A leading space makes the text unparsable, so the default 7 is returned.
        assertEquals(7, MathUtil.stringToInt(" 1", 7));
        assertEquals(new BigDecimal("0.33"), MathUtil.divide("1", "3", 2));
        // Comparison is by value, so 2.0 and 2.00 are both equal and ordered.
        assertTrue(MathUtil.le("2.0", "2.00") && MathUtil.ge("2.0", "2.00"));
    }

    @Test
    public void jsonRules() throws Exception {
        JSONObject json = new JSONObject("{\"n\":\"1.5\",\"s\":\"x\",\"b\":true}");
        // A string holding 1.5 is not read as an integer, so the default 9 comes back.
        assertEquals(Integer.valueOf(9), JsonUtils.getInteger(json, "n", 9));
        assertNull(JsonUtils.getInteger(json, "missing", null));
        Map<String, String> attrs = JsonUtils.parseToMap("{\"s\":\"x\",\"b\":true,\"i\":1}");
        assertEquals("x", attrs.get("s"));
        assertEquals("true", attrs.get("b"));
        assertEquals("1", attrs.get("i"));
        assertEquals("x", JsonUtils.getString(json, "s"));
        assertNull(JsonUtils.getString(json, "missing"));
        assertEquals("d", JsonUtils.getStringFromJson("not json", "s", "d"));
        assertTrue(JsonUtils.getBoolean(json, "b"));
        // An empty map becomes "", not "{}".
        assertEquals("", JsonUtils.toJsonString(new HashMap<>()));

        Map<String, Object> map = new HashMap<>();
        JsonUtils.jsonToMap(new JSONObject("{\"k\":\"a b\",\"o\":{\"i\":1},\"l\":[{\"j\":2},3]}"), map);
        // Spaces are removed from string values, nested objects become maps, and of [{j:2},3] only
        // the object element is kept.
        assertEquals("ab", map.get("k"));
        assertEquals(1, ((Map<?, ?>) map.get("o")).get("i"));
        assertEquals(1, ((java.util.List<?>) map.get("l")).size());
    }

    @Test
    public void collectionRules() {
        Map<String, Object> map = new HashMap<>();
        CollectionUtils.putValue(map, "empty", "", true);
        CollectionUtils.putValue(map, "", "v", false);
        CollectionUtils.putValue(map, "kept", null);
        // The empty value with the flag set and the empty key are both skipped, while the null
        // value is kept.
        assertEquals(1, map.size());
        assertTrue(map.containsKey("kept"));

        Map<String, Object> source = new HashMap<>();
        source.put("a", new JSONObject());
        source.put("b", "v");
        // With the filter on, one of the two entries is dropped; putAll keeps both.
        assertEquals(1, CollectionUtils.putAllFiltered(source, new HashMap<>(), true).size());
        assertEquals(2, CollectionUtils.putAll(source, new HashMap<>()).size());
        assertTrue(CollectionUtils.anyEmpty(map, null));
        // With no maps given, the answer is true.
        assertTrue(CollectionUtils.allNotEmpty(new Map<?, ?>[0]));
    }

    @Test
    public void manifestMetaData() {
        Context context = RuntimeEnvironment.getApplication();
        // aapt stores a numeric value as an Integer and true/false as a Boolean
        assertEquals("10000", MetaDataUtils.getMetaString(context, "AD_APPID"));
        assertEquals(10000, MetaDataUtils.getMetaInt(context, "AD_APPID", -1));
        assertEquals("false", MetaDataUtils.getMetaString(context, "OPEN_AD_LOG"));
        assertFalse(MetaDataUtils.getMetaBoolean(context, "OPEN_AD_LOG", true));
        // A missing key gives "" from getMetaString but null from getMetaValue.
        assertEquals("", MetaDataUtils.getMetaString(context, "MISSING"));
        assertEquals(-1, MetaDataUtils.getMetaInt(context, "AD_APPKEY", -1));
        assertNull(MetaDataUtils.getMetaValue(context, "MISSING"));
    }
}
