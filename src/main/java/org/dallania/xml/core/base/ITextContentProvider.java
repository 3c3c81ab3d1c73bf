/*
 * Lets a node's text be computed on each read, as IDataImpl.setTextContent with a provider does.
 */
package org.dallania.xml.core.base;

/**
 * Gives the text of a node when it is asked for, e.g. the lexical form of a typed value.
 */
public interface ITextContentProvider {

  String getTextContent_();
}
