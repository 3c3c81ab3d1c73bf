/*
 * Text node type combining DOM Text, library character data and text implementation.
 */
package org.dallania.xml.dom3.types;

import org.dallania.xml.core.bridge.ITextImpl;
import org.w3c.dom.Text;

public interface IDomText extends Text, IDomCharacterData, ITextImpl {}
