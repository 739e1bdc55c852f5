/*
 * Lets list items say whether a hovering title shows, and its text.
 */
package com.priribex.client.view.indexBar.suspension;

public interface ISuspensionInterface {
    /**
     * 是否需要显示悬停的Title
     */
    boolean isShowSuspension();

    /**
     * 悬停的Title
     */
    String getSuspensionTag();
}
