/*
 * Character data node adding deleteData and substringData overloads that take only a start offset.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMException;

public interface IDomCharacterData extends CharacterData, IDomNode {

    void deleteData(int anOffset) throws DOMException;

    String substringData(int anOffset) throws DOMException;
}
