package dataContext;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Zero or more instance children, reached only through a raw ListIterator.
 */
public interface IInstancesData extends IAnyTypeData, IComplexCCData
{
	// PlaceHolder Element "instance", occurrence type "*", type "IInstance" (from "dataContext:instance")
	public ListIterator iterInstances();
}
