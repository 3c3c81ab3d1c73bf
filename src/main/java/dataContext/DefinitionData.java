/*
 * Reads the string attributes id and name of a definition element, looked up with an empty
 * namespace argument in the underlying attribute data; the visitor hooks use the CC variants.
 */
package dataContext;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;

public class DefinitionData
	extends AnyTypeData
		implements IDefinitionData
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new DefinitionData();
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
	// Attribute "id", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getId()
	{
		Object o = getImpl_().getAttributeData("", "id");
		// When the attribute is absent, o is null and calling getString on it throws
		// NullPointerException, so callers should check hasId first.
		return ((IStringData)o).getString();
	}
	public boolean hasId()
	{
		// Presence is just a non-null lookup; no value is read or converted.
		return (null != getImpl_().getAttributeData("", "id"));
	}
	// Attribute "name", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getName()
	{
		Object o = getImpl_().getAttributeData("", "name");
		return ((IStringData)o).getString();
	}
	public boolean hasName()
	{
		return (null != getImpl_().getAttributeData("", "name"));
	}
}
