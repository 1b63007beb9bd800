package org.lantadex.knowledgecoterie.entity;

/**
 * 空类
 */
public class EntityPlaceholder {

}
