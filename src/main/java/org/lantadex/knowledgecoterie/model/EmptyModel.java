/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package org.lantadex.knowledgecoterie.model;

public class EmptyModel {
}
