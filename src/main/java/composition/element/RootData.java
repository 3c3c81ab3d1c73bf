/*
 * Gives typed read access to the child elements of a root element, each found by name under the
 * composition namespace in the data behind getImpl_(). Each getter asks for an iterator over
 * matching children and returns the first one, cast to its interface, or null. Each has-method
 * runs the same lookup and only tests whether a first item exists. The visitor hooks route to the
 * CC variants of the visitor, and the nested creator builds new instances.
 */
package composition.element;

import builtInTypes.IAttributesData;

import composition.IComplexIncludedChameleonData;
import composition.IComplexIncludedData;
import composition.IComplexRedefinedChameleonData;
import composition.IComplexRedefinedData;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class RootData
	extends AnyTypeData implements IRootData
{
	/**
	 * Implements IDataCreator; newData returns a new RootData on every call.
	 */
	public static class DataCreator_ implements IDataCreator
	{
		public IAnyTypeData newData()
		{
			return new RootData();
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
	public IComplexIncludedData getComplexIncluded()
	{
		Iterator	i = getImpl_().iterElementData("composition", "complexIncluded");
		// Only the first matching child is read, so any further matches are ignored; an iterator
		// with no items gives null rather than an exception.
		Object		o = i.hasNext() ? i.next() : null;
		// The cast assumes the stored child really is IComplexIncludedData; a child of another
		// data type would throw ClassCastException here.
		return (o == null) ? null : (IComplexIncludedData)o;
	}
	public boolean hasComplexIncluded()
	{
		// Builds its own iterator rather than calling the getter, so presence is tested without
		// any cast.
		Iterator i = getImpl_().iterElementData("composition", "complexIncluded");
		return i.hasNext();
	}
	public IComplexIncludedChameleonData getComplexIncludedChameleon()
	{
		Iterator	i = getImpl_().iterElementData("composition", "complexIncludedChameleon");
		Object		o = i.hasNext() ? i.next() : null;
		return (o == null) ? null : (IComplexIncludedChameleonData)o;
	}
	public boolean hasComplexIncludedChameleon()
	{
		Iterator i = getImpl_().iterElementData("composition", "complexIncludedChameleon");
		return i.hasNext();
	}
	public IComplexRedefinedData getComplexRedefined()
	{
		Iterator	i = getImpl_().iterElementData("composition", "complexRedefined");
		Object		o = i.hasNext() ? i.next() : null;
		return (o == null) ? null : (IComplexRedefinedData)o;
	}
	public boolean hasComplexRedefined()
	{
		Iterator i = getImpl_().iterElementData("composition", "complexRedefined");
		return i.hasNext();
	}
	public IComplexRedefinedChameleonData getComplexRedefinedChameleon()
	{
		Iterator	i = getImpl_().iterElementData("composition", "complexRedefinedChameleon");
		Object		o = i.hasNext() ? i.next() : null;
		return (o == null) ? null : (IComplexRedefinedChameleonData)o;
	}
	public boolean hasComplexRedefinedChameleon()
	{
		Iterator i = getImpl_().iterElementData("composition", "complexRedefinedChameleon");
		return i.hasNext();
	}
	public IAttributesData getImported()
	{
		// The result is cast to the builtInTypes attribute type, but the lookup still uses the
		// composition namespace, like every other child here.
		Iterator	i = getImpl_().iterElementData("composition", "imported");
		Object		o = i.hasNext() ? i.next() : null;
		return (o == null) ? null : (IAttributesData)o;
	}
	public boolean hasImported()
	{
		Iterator i = getImpl_().iterElementData("composition", "imported");
		return i.hasNext();
	}
}
