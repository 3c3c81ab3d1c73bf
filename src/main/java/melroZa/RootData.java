/*
 * Gives typed access to a Root node's children c0, c1 and elm0 to elm5 and to its int attributes
 * att0 to att5, working on the underlying store through getImpl_ and holding no state of its own.
 * Each child has get, has, remove and create: get and remove act on the first matching child only,
 * and create builds a child of the caller's type, then writes the value into it. For each
 * attribute, set always clears the old value before making the new one.
 */
package melroZa;

import java.util.Iterator;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of the complex type Root. A created element is appended after the existing children.
 */
public class RootData extends AnyTypeData implements IRootData
{
	/**
	 * Each newData call returns a fresh RootData, so no instance is shared between callers.
	 */
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new RootData();
		}
	}
	/**
	 * Start-of-visit hook; doAcceptEnds_ below sends the matching end call, and both treat this
	 * node as complex content.
	 */
	protected void doAcceptStarts_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexCCDataStarts(this);
	}
	protected void doAcceptEnds_(IDataVisitor aVisitor)
	{
		aVisitor.visitAnyComplexCCDataEnds(this);
	}
	// Element "c0", type "IC0" (from "", ctype "C0")
	public IC0Data getC0()
	{
		// Returns the first c0 child, or null when none exists; later c0 children are not
		// reachable here.
		Iterator i = getImpl_().iterElementData("", "c0");
		Object o = i.hasNext() ? i.next() : null;
		return (IC0Data)o;
	}
	public boolean hasC0()
	{
		// Uses a fresh iterator only to test for a c0 child; nothing is consumed or changed.
		return getImpl_().iterElementData("", "c0").hasNext();
	}
	public void removeC0()
	{
		// Removes only the first c0 child and does nothing when there is none; next must come
		// before remove, as the Iterator contract requires.
		Iterator i = getImpl_().iterElementData("", "c0");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IC0Data createC0(String aValue, IAnyType aType) throws XmlException
	{
		// The cast needs aType to produce data that implements IC0Data, or it throws
		// ClassCastException; the value is set only after the child exists.
		IC0Data data = (IC0Data)newElementData_("", "c0", aType, null);
		data.setString(aValue);
		return data;
	}
	// Element "c1", type "IC1" (from "", ctype "C1")
	public IC1Data getC1()
	{
		Iterator i = getImpl_().iterElementData("", "c1");
		Object o = i.hasNext() ? i.next() : null;
		return (IC1Data)o;
	}
	public boolean hasC1()
	{
		return getImpl_().iterElementData("", "c1").hasNext();
	}
	public void removeC1()
	{
		Iterator i = getImpl_().iterElementData("", "c1");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IC1Data createC1(int aValue, IAnyType aType) throws XmlException
	{
		// Same as createC0 but stores an int; for example, createC1(7, t) gives a c1 child whose
		// int value is 7.
		IC1Data data = (IC1Data)newElementData_("", "c1", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm0", type "IInt" (from )
	public int getElm0()
	{
		Iterator i = getImpl_().iterElementData("", "elm0");
		Object o = i.hasNext() ? i.next() : null;
		// The result is unboxed to int, so with no elm0 child o is null and getInt throws
		// NullPointerException; check hasElm0 first.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm0()
	{
		return getImpl_().iterElementData("", "elm0").hasNext();
	}
	public void removeElm0()
	{
		Iterator i = getImpl_().iterElementData("", "elm0");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm0(int aValue, IAnyType aType) throws XmlException
	{
		// The int is written through setInt after creation; for example, createElm0(-3, t) yields
		// an elm0 child holding -3.
		IIntData data = (IIntData)newElementData_("", "elm0", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm1", type "IInt" (from )
	public int getElm1()
	{
		Iterator i = getImpl_().iterElementData("", "elm1");
		Object o = i.hasNext() ? i.next() : null;
		// Throws NullPointerException when no elm1 child exists, like getElm0.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm1()
	{
		return getImpl_().iterElementData("", "elm1").hasNext();
	}
	public void removeElm1()
	{
		Iterator i = getImpl_().iterElementData("", "elm1");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm1(int aValue, IAnyType aType) throws XmlException
	{
		IIntData data = (IIntData)newElementData_("", "elm1", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm2", type "IInt" (from )
	public int getElm2()
	{
		Iterator i = getImpl_().iterElementData("", "elm2");
		Object o = i.hasNext() ? i.next() : null;
		// Needs an elm2 child to be present; otherwise getInt is called on null.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm2()
	{
		return getImpl_().iterElementData("", "elm2").hasNext();
	}
	public void removeElm2()
	{
		Iterator i = getImpl_().iterElementData("", "elm2");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm2(int aValue, IAnyType aType) throws XmlException
	{
		IIntData data = (IIntData)newElementData_("", "elm2", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm3", type "IInt" (from )
	public int getElm3()
	{
		Iterator i = getImpl_().iterElementData("", "elm3");
		Object o = i.hasNext() ? i.next() : null;
		// Same precondition as the other int getters: check hasElm3 before reading.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm3()
	{
		return getImpl_().iterElementData("", "elm3").hasNext();
	}
	public void removeElm3()
	{
		Iterator i = getImpl_().iterElementData("", "elm3");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm3(int aValue, IAnyType aType) throws XmlException
	{
		IIntData data = (IIntData)newElementData_("", "elm3", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm4", type "IInt" (from )
	public int getElm4()
	{
		Iterator i = getImpl_().iterElementData("", "elm4");
		Object o = i.hasNext() ? i.next() : null;
		// Only the first elm4 child is read; an absent one makes getInt fail on null.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm4()
	{
		return getImpl_().iterElementData("", "elm4").hasNext();
	}
	public void removeElm4()
	{
		Iterator i = getImpl_().iterElementData("", "elm4");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm4(int aValue, IAnyType aType) throws XmlException
	{
		IIntData data = (IIntData)newElementData_("", "elm4", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Element "elm5", type "IInt" (from )
	public int getElm5()
	{
		Iterator i = getImpl_().iterElementData("", "elm5");
		Object o = i.hasNext() ? i.next() : null;
		// Reads the first elm5 child as an int; check hasElm5 first, because getInt on a null o
		// throws.
		return ((IIntData)o).getInt();
	}
	public boolean hasElm5()
	{
		return getImpl_().iterElementData("", "elm5").hasNext();
	}
	public void removeElm5()
	{
		Iterator i = getImpl_().iterElementData("", "elm5");
		if (i.hasNext())
		{
			i.next();
			i.remove();
		}
	}
	public IIntData createElm5(int aValue, IAnyType aType) throws XmlException
	{
		IIntData data = (IIntData)newElementData_("", "elm5", aType, null);
		data.setInt(aValue);
		return data;
	}
	// Attribute "att0", type "IInt" (from )
	public int getAtt0()
	{
		// A missing att0 gives a null lookup, as hasAtt0 shows, and getInt then throws
		// NullPointerException.
		Object o = getImpl_().getAttributeData("", "att0");
		return ((IIntData)o).getInt();
	}
	public void setAtt0(final int aValue) throws XmlException
	{
		// Clears any previous att0 first, so each call replaces the stored value.
		removeAttributeData_("", "att0");
		// The provider renders the value as decimal text, so 42 gives "42" and -5 gives "-5";
		// aValue is final so this anonymous class may capture it.
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		// The attribute is built from that text provider and then given the same int, so its text
		// and int forms both come from aValue.
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att0", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt0()
	{
		// Present exactly when the lookup is non-null, which is the condition getAtt0 needs to
		// avoid NullPointerException.
		return (null != getImpl_().getAttributeData("", "att0"));
	}
	public void removeAtt0() throws XmlException
	{
		removeAttributeData_("", "att0");
	}
	// Attribute "att1", type "IInt" (from )
	public int getAtt1()
	{
		Object o = getImpl_().getAttributeData("", "att1");
		return ((IIntData)o).getInt();
	}
	public void setAtt1(final int aValue) throws XmlException
	{
		removeAttributeData_("", "att1");
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att1", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt1()
	{
		return (null != getImpl_().getAttributeData("", "att1"));
	}
	public void removeAtt1() throws XmlException
	{
		removeAttributeData_("", "att1");
	}
	// Attribute "att2", type "IInt" (from )
	public int getAtt2()
	{
		Object o = getImpl_().getAttributeData("", "att2");
		return ((IIntData)o).getInt();
	}
	public void setAtt2(final int aValue) throws XmlException
	{
		// As in setAtt0, the old att2 is removed before the new one is created.
		removeAttributeData_("", "att2");
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att2", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt2()
	{
		return (null != getImpl_().getAttributeData("", "att2"));
	}
	public void removeAtt2() throws XmlException
	{
		removeAttributeData_("", "att2");
	}
	// Attribute "att3", type "IInt" (from )
	public int getAtt3()
	{
		Object o = getImpl_().getAttributeData("", "att3");
		return ((IIntData)o).getInt();
	}
	public void setAtt3(final int aValue) throws XmlException
	{
		// The old att3 is removed first, then recreated from the new int.
		removeAttributeData_("", "att3");
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att3", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt3()
	{
		return (null != getImpl_().getAttributeData("", "att3"));
	}
	public void removeAtt3() throws XmlException
	{
		removeAttributeData_("", "att3");
	}
	// Attribute "att4", type "IInt" (from )
	public int getAtt4()
	{
		// Throws NullPointerException on getInt if att4 is absent; hasAtt4 tells whether it can be
		// read.
		Object o = getImpl_().getAttributeData("", "att4");
		return ((IIntData)o).getInt();
	}
	public void setAtt4(final int aValue) throws XmlException
	{
		removeAttributeData_("", "att4");
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att4", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt4()
	{
		return (null != getImpl_().getAttributeData("", "att4"));
	}
	public void removeAtt4() throws XmlException
	{
		removeAttributeData_("", "att4");
	}
	// Attribute "att5", type "IInt" (from )
	public int getAtt5()
	{
		Object o = getImpl_().getAttributeData("", "att5");
		return ((IIntData)o).getInt();
	}
	public void setAtt5(final int aValue) throws XmlException
	{
		// Replaces any existing att5 by removing it first, then creating it from the new value.
		removeAttributeData_("", "att5");
		ITextContentProvider accessor = new ITextContentProvider()
		{
			public String getTextContent_()
			{
				return String.valueOf(aValue);
			}
		};
		IIntData data = (IIntData)createUncheckedAttributeData_("", "att5", accessor);
		data.setInt(aValue);
	}
	public boolean hasAtt5()
	{
		// A non-null lookup means att5 is present and getAtt5 will not fail on null.
		return (null != getImpl_().getAttributeData("", "att5"));
	}
	public void removeAtt5() throws XmlException
	{
		// Drops att5; setAtt5 performs this same step before writing.
		removeAttributeData_("", "att5");
	}
}
