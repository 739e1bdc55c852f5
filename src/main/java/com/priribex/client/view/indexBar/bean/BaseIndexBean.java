package com.priribex.client.view.indexBar.bean;

import com.priribex.client.view.indexBar.suspension.ISuspensionInterface;

/**
 * An item of an indexed list: its index tag ("A".."Z" or "#") is also its floating section title.
 */
public abstract class BaseIndexBean implements ISuspensionInterface {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
