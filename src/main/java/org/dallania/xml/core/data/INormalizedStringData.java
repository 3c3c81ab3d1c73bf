package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:normalizedString.
 */
public interface INormalizedStringData extends IStringData {
}
