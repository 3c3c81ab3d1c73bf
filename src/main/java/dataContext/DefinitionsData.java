/*
 * Exposes the repeating definition children of a definitions element as a ListIterator taken from
 * the underlying data under the dataContext namespace.
 */
package dataContext;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class DefinitionsData
	extends AnyTypeData
		implements IDefinitionsData
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new DefinitionsData();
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
	// PlaceHolder Element "definition", occurrence type "*", type "IDefinition" (from "dataContext:definition")
	public ListIterator iterDefinitions()
	{
		// The iterator is returned as it comes, without copying or casting, so callers receive
		// plain Objects and must cast each item themselves.
		ListIterator	i = getImpl_().iterElementData("dataContext", "definition");
		return i;
	}
}
