package melroZa;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * The root has six optional int elements and six optional int attributes, plus c0 and c1. Each
 * follows the same get, has, remove and create or set pattern.
 */
public interface IRootData extends IAnyTypeData, IComplexCCData
{
	// Element "c0", type "IC0" (from "", ctype "C0")
	public IC0Data getC0();
	public boolean hasC0();
	/**
	 * Element removers declare no XmlException, while the attribute removers below do.
	 */
	public void removeC0();
	public IC0Data createC0(String aValue, IAnyType aType) throws XmlException;
	// Element "c1", type "IC1" (from "", ctype "C1")
	public IC1Data getC1();
	public boolean hasC1();
	public void removeC1();
	public IC1Data createC1(int aValue, IAnyType aType) throws XmlException;
	// Element "elm0", type "IInt" (from )
	public int getElm0();
	/**
	 * Int getters have no null to signal absence, so check the has-method first. The same holds
	 * for elm1 through elm5.
	 */
	public boolean hasElm0();
	public void removeElm0();
	public IIntData createElm0(int aValue, IAnyType aType) throws XmlException;
	// Element "elm1", type "IInt" (from )
	public int getElm1();
	public boolean hasElm1();
	public void removeElm1();
	public IIntData createElm1(int aValue, IAnyType aType) throws XmlException;
	// Element "elm2", type "IInt" (from )
	public int getElm2();
	public boolean hasElm2();
	public void removeElm2();
	public IIntData createElm2(int aValue, IAnyType aType) throws XmlException;
	// Element "elm3", type "IInt" (from )
	public int getElm3();
	public boolean hasElm3();
	public void removeElm3();
	public IIntData createElm3(int aValue, IAnyType aType) throws XmlException;
	// Element "elm4", type "IInt" (from )
	public int getElm4();
	public boolean hasElm4();
	public void removeElm4();
	public IIntData createElm4(int aValue, IAnyType aType) throws XmlException;
	// Element "elm5", type "IInt" (from )
	public int getElm5();
	public boolean hasElm5();
	public void removeElm5();
	public IIntData createElm5(int aValue, IAnyType aType) throws XmlException;
	// Attribute "att0", type "IInt" (from )
	public int getAtt0();
	/**
	 * Each attribute setter takes a primitive int. Removal goes only through the remove method.
	 */
	public void setAtt0(int aValue) throws XmlException;
	public boolean hasAtt0();
	public void removeAtt0() throws XmlException;
	// Attribute "att1", type "IInt" (from )
	public int getAtt1();
	public void setAtt1(int aValue) throws XmlException;
	public boolean hasAtt1();
	public void removeAtt1() throws XmlException;
	// Attribute "att2", type "IInt" (from )
	public int getAtt2();
	public void setAtt2(int aValue) throws XmlException;
	public boolean hasAtt2();
	public void removeAtt2() throws XmlException;
	// Attribute "att3", type "IInt" (from )
	public int getAtt3();
	public void setAtt3(int aValue) throws XmlException;
	public boolean hasAtt3();
	public void removeAtt3() throws XmlException;
	// Attribute "att4", type "IInt" (from )
	public int getAtt4();
	public void setAtt4(int aValue) throws XmlException;
	public boolean hasAtt4();
	public void removeAtt4() throws XmlException;
	// Attribute "att5", type "IInt" (from )
	public int getAtt5();
	public void setAtt5(int aValue) throws XmlException;
	public boolean hasAtt5();
	public void removeAtt5() throws XmlException;
}
