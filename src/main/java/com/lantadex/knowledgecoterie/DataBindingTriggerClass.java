/*
 * Declares an empty public class that carries no fields, methods or state.
 */
package com.lantadex.knowledgecoterie;

public class DataBindingTriggerClass {
}
