/*
 * Holds the string content of a C0 element plus two attributes, Name and int, stored with an empty
 * namespace argument. Each attribute has get, set, has and remove methods. A setter first removes
 * the old attribute, then creates new attribute data through createUncheckedAttributeData_ with a
 * text provider that renders the value as a string, and finally stores the typed value on it. The
 * visitor hooks use the SC variants.
 */
package melroZa;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.data.INameData;
import org.dallania.xml.instance.data.StringData;
import org.dallania.xml.msg.XmlException;

public class C0Data extends StringData implements IC0Data
{
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new C0Data();
		}
	}
	protected void doAcceptStarts_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexSCDataStarts(this);
	}
	protected void doAcceptEnds_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexSCDataEnds(this);
	}	// Attribute "Name", type "INameDefaultFixed" (from )
	/**
	 * Throws NullPointerException when Name is absent, since the null lookup is dereferenced;
	 * check hasName first.
	 */
	public String getName()
	{
		Object o = getImpl_().getAttributeData("", "Name");
		return ((INameData)o).getString();
	}
	public void setName(final String aValue) throws XmlException
	{
		// The removal runs before the null check, so setName(null) behaves like removeName.
		removeAttributeData_("", "Name");
		if (null == aValue) return;
		ITextContentProvider    accessor = null;
		{
            // The provider supplies the attribute's text form, which here is the name itself.
            accessor = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    return String.valueOf(aValue);
                }
            };
		}
		INameData data = null;
		data = (INameData)createUncheckedAttributeData_("", "Name", accessor);
		data.setString(aValue);
	}
	public boolean hasName()
	{
		return (null != getImpl_().getAttributeData("", "Name"));
	}
	public void removeName() throws XmlException
	{
		removeAttributeData_("", "Name");
	}
	// Attribute "int", type "IIntDefaultFixed" (from )
	public int getInt()
	{
		// Same precondition as getName: an absent int attribute makes getInt throw
		// NullPointerException.
		Object o = getImpl_().getAttributeData("", "int");
		return ((IIntData)o).getInt();
	}
	public void setInt(int aValue) throws XmlException
	{
		removeAttributeData_("", "int");
		// Copied into a final local because the anonymous provider may only capture final
		// variables; for 42 it renders the text "42".
		final int    value = aValue;
		ITextContentProvider    accessor = null;
		{
            accessor = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    return String.valueOf(value);
                }
            };
		}
		IIntData data = null;
		data = (IIntData)createUncheckedAttributeData_("", "int", accessor);
		// The typed number is set after the data object exists, while its text form still comes
		// from the provider.
		data.setInt(aValue);
	}
	public boolean hasInt()
	{
		return (null != getImpl_().getAttributeData("", "int"));
	}
	public void removeInt() throws XmlException
	{
		removeAttributeData_("", "int");
	}
}
