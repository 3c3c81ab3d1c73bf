package dataContext;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Zero or more definition children, reached only through a raw ListIterator.
 */
public interface IDefinitionsData extends IAnyTypeData, IComplexCCData
{
	// PlaceHolder Element "definition", occurrence type "*", type "IDefinition" (from "dataContext:definition")
	public ListIterator iterDefinitions();
}
