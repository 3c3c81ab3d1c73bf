/*
 * Marks CDATA sections as both DOM CDATASection and library text nodes.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.CDATASection;

public interface IDomCDataSection extends CDATASection, IDomText {}
