/*
 * An empty public class with no members or code to run.
 */
package com.priribex.client;

public class DataBindingTriggerClass {
}
