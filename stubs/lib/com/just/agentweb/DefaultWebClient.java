/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb.DefaultWebClient): only the choice of
 * how links to other apps are opened.
 */
package com.just.agentweb;

public class DefaultWebClient {

    /** ASK: the user is asked before another app opens. */
    public enum OpenOtherPageWays { ASK }
}
