/*
 * Comment node type combining the DOM Comment with library character data.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.Comment;

public interface IDomComment extends Comment, IDomCharacterData {}
