/*
 * Reads the string attributes data and defId of an instance element and resolves the definition it
 * refers to. getData and getDefId cast the attribute lookup to IStringData and dereference it, so
 * the matching has-method must be true first. refDefinition instead asks iterReferencedData_ for
 * the objects linked under one reference key and returns the first, or null.
 */
package dataContext;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;

public class InstanceData
	extends AnyTypeData
		implements IInstanceData
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new InstanceData();
		}
	}
	protected void doAcceptStarts_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexCCDataStarts(this);
	}
	protected void doAcceptEnds_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexCCDataEnds(this);			
	}
	// Attribute "data", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getData()
	{
		Object o = getImpl_().getAttributeData("", "data");
		return ((IStringData)o).getString();
	}
	public boolean hasData()
	{
		return (null != getImpl_().getAttributeData("", "data"));
	}
	// Attribute "defId", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getDefId()
	{
		Object o = getImpl_().getAttributeData("", "defId");
		// Throws NullPointerException when defId is missing, because the null lookup result is
		// dereferenced.
		return ((IStringData)o).getString();
	}
	public boolean hasDefId()
	{
		return (null != getImpl_().getAttributeData("", "defId"));
	}
	// Reference via "IDCRef" property IDCREF_ "idc:definition", type "IAnyTypeData" (from "dataContext:definition")
	public IAnyTypeData refDefinition()
	{
		// The key joins the dataContext namespace with the idc:definition reference name; only the
		// first referenced object is returned, even if several match.
		Iterator	i = iterReferencedData_("dataContext:idc:definition");
		Object		o = i.hasNext() ? i.next() : null;
		return (o == null) ? null : (IAnyTypeData)o;
	}
}
