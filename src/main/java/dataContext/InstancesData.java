/*
 * Exposes the repeating instance children of an instances element as a ListIterator from the
 * underlying data under the dataContext namespace.
 */
package dataContext;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class InstancesData
	extends AnyTypeData
		implements IInstancesData
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new InstancesData();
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
	// PlaceHolder Element "instance", occurrence type "*", type "IInstance" (from "dataContext:instance")
	public ListIterator iterInstances()
	{
		// Returned directly, with no copy and no cast, so callers must cast each item.
		ListIterator	i = getImpl_().iterElementData("dataContext", "instance");
		return i;
	}
}
