/*
 * Colors the text inside one chosen HTML tag when used as the tag handler for Html.fromHtml. On an
 * opening tag it records where the tag's text starts in the output. On the closing tag it reads
 * the tag's style attribute and spans the text between the two offsets with that foreground color.
 * handleTag is not given the attributes, so they are pulled out of the XML reader by reflection.
 */
package com.ralviro.app.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class MyHtmlTagHandler implements Html.TagHandler {
    final HashMap<String, String> attributes = new HashMap<String, String>();
    private String tagName;
    private int startIndex = 0;
    private int endIndex = 0;

    public MyHtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        //mTagHandler设置的标签为该标签时才进行动作，否则不处理
        if (tag.equalsIgnoreCase(tagName)) {
            //获取属性值
            parseAttributes(xmlReader);
            // The tag match is case-insensitive, and the attributes are refreshed for both the
            // opening and the closing tag.
            if (opening) {
                startHandleTag(tag, output, xmlReader);
            } else {
                endEndHandleTag(tag, output, xmlReader);
            }
        }
    }

    /*
    * 处理开始标签
    * */
    public void startHandleTag(String tag, Editable output, XMLReader xmlReader) {
        startIndex = output.length();
    }

    /*
    * 处理结束标签
    * */
    public void endEndHandleTag(String tag, Editable output, XMLReader xmlReader) {
        endIndex = output.length();
        String styleTagValue = attributes.get("style");
        if (styleTagValue == null) {
            return;
        }
        // Takes the text after the first colon and before the first semicolon, so
        // style="color:#FF0000;" gives #FF0000. The property name before the colon is not checked,
        // and Color.parseColor throws IllegalArgumentException for text it cannot read as a color.
        String stringcolor = styleTagValue.substring(styleTagValue.indexOf(":")+1);
        if (stringcolor.indexOf(";") >= 0) {
            stringcolor = stringcolor.substring(0, stringcolor.indexOf(";"));
        }
        if(!TextUtils.isEmpty(stringcolor.trim())){
            output.setSpan(new ForegroundColorSpan(Color.parseColor(stringcolor.trim())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /*
    * 获取参数
    * */
    private void parseAttributes(XMLReader xmlReader) {
        // Reads private fields by name, so it depends on the reader's internal classes. Any
        // failure is swallowed, and the attribute map keeps its earlier contents.
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // The data array stores five strings per attribute; the second of each group is used
            // as the name and the fifth as the value.
            for (int i = 0; i < len; i++)
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
        } catch (Exception e) {
        }
    }


}
