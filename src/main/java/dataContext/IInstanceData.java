package dataContext;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * refDefinition follows the idc:definition reference and gives null when nothing is referenced.
 */
public interface IInstanceData extends IAnyTypeData, IComplexCCData
{
	// Attribute "data", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getData();
	public boolean hasData();
	// Attribute "defId", type "IStringxsd" (from "http://www.w3.org/2001/XMLSchema")
	public String getDefId();
	public boolean hasDefId();
	// Reference via "IDCRef" property IDCREF_ "idc:definition", type "IAnyTypeData" (from "dataContext:definition")
	public IAnyTypeData refDefinition();
}
