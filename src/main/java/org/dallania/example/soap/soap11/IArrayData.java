/*
 * Array node with complex content that exposes arrayType, href, id and offset as plain strings,
 * without parsing them.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Array tag encoding.
 */
public interface IArrayData extends
        IAnyTypeData,
        IComplexCCData {

    String getArrayType();

    String getHref();

    String getId();

    String getOffset();

}
