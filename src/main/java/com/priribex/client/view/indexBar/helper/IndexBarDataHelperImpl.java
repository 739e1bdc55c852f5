package com.priribex.client.view.indexBar.helper;

import android.icu.text.Transliterator;

import com.priribex.client.view.indexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Index data from the pinyin of each item's text (the platform's Han-Latin transliteration):
 * the tag is the first letter, "#" for anything that does not start with A-Z. A first character
 * that place names read otherwise than its common reading (长沙, 厦门) takes the place-name reading.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private static final String OTHER = "#";

    private static final Map<Character, String> PLACE_READINGS = new HashMap<>();

    static {
        PLACE_READINGS.put('长', "CHANG");
        PLACE_READINGS.put('厦', "XIA");
        PLACE_READINGS.put('蚌', "BENG");
        PLACE_READINGS.put('六', "LU");
    }

    private Transliterator transliterator;

    private String toPinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        String first = text.isEmpty() ? null : PLACE_READINGS.get(text.charAt(0));
        String rest = first == null ? text : text.substring(1);
        return (first == null ? "" : first) + transliterator.transliterate(rest).replace(" ", "");
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget();
            if (target == null) target = "";
            bean.setBaseIndexPinyin(bean.isNeedToPinyin() ? toPinyin(target) : target.toUpperCase(Locale.ROOT));
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            String pinyin = bean.getBaseIndexPinyin();
            String tag = pinyin == null || pinyin.isEmpty() ? OTHER : pinyin.substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : OTHER);
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) return this;
        convert(datas);
        fillInexTag(datas);
        // "#" goes last; within a letter the items follow their pinyin
        Collections.sort(datas, (a, b) -> {
            boolean aOther = OTHER.equals(a.getBaseIndexTag());
            boolean bOther = OTHER.equals(b.getBaseIndexTag());
            if (aOther != bOther) return aOther ? 1 : -1;
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> indexDataSet) {
        if (sourceDatas == null) return this;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (!indexDataSet.contains(tag)) indexDataSet.add(tag);
        }
        return this;
    }
}
