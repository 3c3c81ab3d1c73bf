/*
 * Contract for C0 data: string content from IStringData plus Name and int attributes, each with
 * get, set, has and remove methods. The setters and removers may throw XmlException.
 */
package melroZa;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.msg.XmlException;

public interface IC0Data extends IStringData, IComplexSCData
{
	// Attribute "Name", type "INameDefaultFixed" (from )
	public String getName();
	public void setName(String aValue) throws XmlException;
	public boolean hasName();
	public void removeName() throws XmlException;
	// Attribute "int", type "IIntDefaultFixed" (from )
	public int getInt();
	public void setInt(int aValue) throws XmlException;
	public boolean hasInt();
	public void removeInt() throws XmlException;
}
