/*
 * Typed accessors for a data object whose content is a set of attributes, each named after a
 * built-in XML Schema simple type and kept in the inherited attribute storage under a fixed name
 * string. For every name there is a getter, a setter, a presence test and a remover. All four look
 * up or change the same entry through getImpl_() and the inherited removeAttributeData_ and
 * createUncheckedAttributeData_ helpers, so that stored entry is the only state they share. A
 * setter always removes the old entry first, then creates a new one with a text provider that
 * renders the value lazily through String.valueOf, and finally passes the typed value to the new
 * data object. The two list-valued attributes also get list iterators that unwrap each item, the
 * two reference attributes can be followed to the data they point to, and a nested creator and two
 * visitor hooks let the framework build instances and walk them.
 */
package builtInTypes;

import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.xml.base.ILanguage;
import org.dallania.xml.base.IQName;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IAnyURIData;
import org.dallania.xml.core.data.IBase64Binary;
import org.dallania.xml.core.data.IBase64BinaryData;
import org.dallania.xml.core.data.IBooleanData;
import org.dallania.xml.core.data.IByteData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IDate;
import org.dallania.xml.core.data.IDateData;
import org.dallania.xml.core.data.IDateTime;
import org.dallania.xml.core.data.IDateTimeData;
import org.dallania.xml.core.data.IDecimalData;
import org.dallania.xml.core.data.IDoubleData;
import org.dallania.xml.core.data.IDuration;
import org.dallania.xml.core.data.IDurationData;
import org.dallania.xml.core.data.IFloatData;
import org.dallania.xml.core.data.IGDay;
import org.dallania.xml.core.data.IGDayData;
import org.dallania.xml.core.data.IGMonth;
import org.dallania.xml.core.data.IGMonthData;
import org.dallania.xml.core.data.IGMonthDay;
import org.dallania.xml.core.data.IGMonthDayData;
import org.dallania.xml.core.data.IGYear;
import org.dallania.xml.core.data.IGYearData;
import org.dallania.xml.core.data.IGYearMonth;
import org.dallania.xml.core.data.IGYearMonthData;
import org.dallania.xml.core.data.IHexBinary;
import org.dallania.xml.core.data.IHexBinaryData;
import org.dallania.xml.core.data.IIDData;
import org.dallania.xml.core.data.IIDREFData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.data.IIntegerData;
import org.dallania.xml.core.data.ILanguageData;
import org.dallania.xml.core.data.ILongData;
import org.dallania.xml.core.data.INCNameData;
import org.dallania.xml.core.data.INMTOKENData;
import org.dallania.xml.core.data.INMTOKENSData;
import org.dallania.xml.core.data.INameData;
import org.dallania.xml.core.data.INegativeIntegerData;
import org.dallania.xml.core.data.INonNegativeIntegerData;
import org.dallania.xml.core.data.INonPositiveIntegerData;
import org.dallania.xml.core.data.INormalizedStringData;
import org.dallania.xml.core.data.IPositiveIntegerData;
import org.dallania.xml.core.data.IQNameData;
import org.dallania.xml.core.data.IShortData;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.core.data.ITime;
import org.dallania.xml.core.data.ITimeData;
import org.dallania.xml.core.data.ITokenData;
import org.dallania.xml.core.data.IUnsignedByteData;
import org.dallania.xml.core.data.IUnsignedIntData;
import org.dallania.xml.core.data.IUnsignedLongData;
import org.dallania.xml.core.data.IUnsignedShortData;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * Declares no fields of its own: every accessor below reads or writes an attribute entry held by
 * the inherited AnyTypeData machinery. The key is the literal pair of strings passed in each call,
 * so a getter, its setter, its has-test and its remover stay in step only while all four use the
 * identical name string.
 */
public class AttributesData extends AnyTypeData implements
        IAttributesData
{
    /**
     * Data creator.
     */
    public static class DataCreator_ implements IDataCreator
    {
        /**
         * Returns a new instance on each call and caches nothing, so two calls give two
         * independent objects with no attributes set.
         */
        public IAnyTypeData newData()
        {
            return new AttributesData();
        }
    }

    /**
     * Dispatch start event to visitor.
     * @param aVisitor visitor to accept.
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor)
    {
        // Reports this object to the visitor as the start of a complex data item; doAcceptEnds_
        // sends the matching end callback for the same object.
        aVisitor.visitAnyComplexCCDataStarts( this );
    }

    /**
     * Dispatch end event to visitor.
     * @param aVisitor visitor to accept.
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor)
    {
        // Passes the same object that doAcceptStarts_ passed, so a visitor can match this end
        // callback to its start by identity.
        aVisitor.visitAnyComplexCCDataEnds( this );
    }

    /**
     * Returns the stored value as a plain Object because anySimpleType admits any simple value, so
     * the caller must know or test its runtime type.
     */
    public java.lang.Object getAnySimpleType()
    {
        // The lookup yields null when no such attribute is stored, which is exactly what
        // hasAnySimpleType tests for. Casting null succeeds, but the getObject call on the next
        // line then throws NullPointerException, so call hasAnySimpleType first when the attribute
        // may be absent.
        Object o = getImpl_().getAttributeData( "", "anySimpleType" );
        return ((IAnySimpleTypeData)o).getObject();
    }

    /**
     * Replaces the attribute. The old entry is always removed, and a new one is created only when
     * aValue is non-null, so setAnySimpleType(null) has the same effect as removeAnySimpleType.
     */
    public void setAnySimpleType(final java.lang.Object aValue) throws XmlException
    {
        removeAttributeData_( "", "anySimpleType" );
        
        if( null != aValue )
        {
            IAnySimpleTypeData data = null;
            // The provider captures the final aValue and renders it only when getTextContent_ is
            // called, not at this point. An Integer 42 renders as "42"; any other object renders
            // as its toString result.
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            // The cast throws ClassCastException if the created data object does not implement
            // IAnySimpleTypeData. The getter casts to the same interface, so the two casts must
            // change together.
            data = (IAnySimpleTypeData)createUncheckedAttributeData_( "", "anySimpleType", provider );
        
            // The typed value is set only after the data object exists, so that object holds both
            // the provider for its text and the original Java object.
            data.setObject( aValue );
        }
    }

    /**
     * Presence depends only on whether the lookup returns non-null, not on the value stored.
     */
    public boolean hasAnySimpleType()
    {
        return null != getImpl_().getAttributeData( "", "anySimpleType" );
    }

    /**
     * Does the same as calling setAnySimpleType with null, since that setter removes the entry and
     * then creates nothing.
     */
    public void removeAnySimpleType() throws XmlException
    {
        removeAttributeData_( "", "anySimpleType" );
    }


    /**
     * The URI is held and returned as a String through getString; this method does no java.net.URI
     * conversion.
     */
    public java.lang.String getAnyUri()
    {
        Object o = getImpl_().getAttributeData( "", "anyUri" );
        return ((IAnyURIData)o).getString();
    }

    /**
     * No URI syntax check happens in this method; the text goes to setString unchanged after the
     * old entry is removed.
     */
    public void setAnyUri(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "anyUri" );
        
        if( null != aValue )
        {
            IAnyURIData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // For a String argument, String.valueOf returns that same string, so the text
                    // content equals aValue exactly: "docs/a.xml" stays "docs/a.xml".
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IAnyURIData)createUncheckedAttributeData_( "", "anyUri", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasAnyUri()
    {
        return null != getImpl_().getAttributeData( "", "anyUri" );
    }

    /**
     * Removing an entry that is not stored is what setAnyUri(null) does, because that setter
     * always calls this same removal first.
     */
    public void removeAnyUri() throws XmlException
    {
        removeAttributeData_( "", "anyUri" );
    }


    /**
     * Returns the IBase64Binary object held by the data, not a decoded byte array and not its
     * text.
     */
    public IBase64Binary getBase64Binary()
    {
        Object o = getImpl_().getAttributeData( "", "base64Binary" );
        return ((IBase64BinaryData)o).getBase64Binary();
    }

    /**
     * A null argument only clears the attribute; a non-null one replaces any earlier value.
     */
    public void setBase64Binary(final IBase64Binary aValue) throws XmlException
    {
        removeAttributeData_( "", "base64Binary" );
        
        if( null != aValue )
        {
            IBase64BinaryData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // The text here is whatever IBase64Binary's toString returns; this class does
                    // no encoding of its own.
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IBase64BinaryData)createUncheckedAttributeData_( "", "base64Binary", provider );
        
            data.setBase64Binary( aValue );
        }
    }

    /**
     * Existence check; hasBase64Binary is the only way to test for absence without risking
     * NullPointerException in getBase64Binary.
     */
    public boolean hasBase64Binary()
    {
        return null != getImpl_().getAttributeData( "", "base64Binary" );
    }

    public void removeBase64Binary() throws XmlException
    {
        removeAttributeData_( "", "base64Binary" );
    }


    /**
     * Returns a primitive, so there is no null to signal absence. With no stored attribute, the
     * call on the null lookup result throws NullPointerException, and hasBoolean is the only way
     * to tell absence from a stored false.
     */
    public boolean getBoolean()
    {
        Object o = getImpl_().getAttributeData( "", "boolean" );
        return ((IBooleanData)o).getBoolean();
    }

    /**
     * Primitive setters have no null branch: after the removal an attribute is always created, so
     * the only way to drop this one is removeBoolean.
     */
    public void setBoolean(final boolean aValue) throws XmlException
    {
        removeAttributeData_( "", "boolean" );
        
        IBooleanData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // String.valueOf(boolean) gives "true" or "false"; setBoolean(false) therefore
                // produces the text "false".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IBooleanData)createUncheckedAttributeData_( "", "boolean", provider );
        
        // Called only after creation succeeds; if the cast above fails, the old value is already
        // gone and no new one is stored.
        data.setBoolean( aValue );
    }

    public boolean hasBoolean()
    {
        return null != getImpl_().getAttributeData( "", "boolean" );
    }

    public void removeBoolean() throws XmlException
    {
        removeAttributeData_( "", "boolean" );
    }


    /**
     * The value range is that of a Java byte, -128 to 127, matching the XML Schema byte range.
     */
    public byte getByte()
    {
        Object o = getImpl_().getAttributeData( "", "byte" );
        return ((IByteData)o).getByte();
    }

    public void setByte(final byte aValue) throws XmlException
    {
        removeAttributeData_( "", "byte" );
        
        IByteData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // Bytes render in signed decimal: (byte) -5 becomes "-5". A caller's (byte) 200
                // has already wrapped to -56 before it reaches this method and renders as "-56".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IByteData)createUncheckedAttributeData_( "", "byte", provider );
        
        data.setByte( aValue );
    }

    /**
     * Like every has-method here, this only tests for a stored entry, so a stored 0 still counts
     * as present.
     */
    public boolean hasByte()
    {
        return null != getImpl_().getAttributeData( "", "byte" );
    }

    public void removeByte() throws XmlException
    {
        removeAttributeData_( "", "byte" );
    }


    /**
     * Returns the IDate object held by the data; it throws NullPointerException when no date is
     * stored, so check hasDate first.
     */
    public IDate getDate()
    {
        Object o = getImpl_().getAttributeData( "", "date" );
        return ((IDateData)o).getDate();
    }

    /**
     * Null clears the date; a non-null value replaces any earlier one.
     */
    public void setDate(final IDate aValue) throws XmlException
    {
        removeAttributeData_( "", "date" );
        
        if( null != aValue )
        {
            IDateData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // The date text is IDate's toString result, computed on each call of
                    // getTextContent_ rather than once here.
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            // The cast to IDateData must agree with the cast in getDate, or one side fails with
            // ClassCastException.
            data = (IDateData)createUncheckedAttributeData_( "", "date", provider );
        
            data.setDate( aValue );
        }
    }

    public boolean hasDate()
    {
        return null != getImpl_().getAttributeData( "", "date" );
    }

    public void removeDate() throws XmlException
    {
        removeAttributeData_( "", "date" );
    }


    /**
     * Returns the IDateTime held by the data object, in the same way getDate returns its IDate.
     */
    public IDateTime getDateTime()
    {
        Object o = getImpl_().getAttributeData( "", "dateTime" );
        return ((IDateTimeData)o).getDateTime();
    }

    /**
     * Follows the same order as the other setters, removal before creation, so a failure in
     * creation leaves the attribute absent rather than holding its old value.
     */
    public void setDateTime(final IDateTime aValue) throws XmlException
    {
        removeAttributeData_( "", "dateTime" );
        
        if( null != aValue )
        {
            IDateTimeData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // Renders the IDateTime through its toString when the text is asked for, not
                    // when the setter runs.
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IDateTimeData)createUncheckedAttributeData_( "", "dateTime", provider );
        
            data.setDateTime( aValue );
        }
    }

    public boolean hasDateTime()
    {
        return null != getImpl_().getAttributeData( "", "dateTime" );
    }

    public void removeDateTime() throws XmlException
    {
        removeAttributeData_( "", "dateTime" );
    }


    /**
     * Returns the BigDecimal through getBigDecimal; the scale stored is the one given to
     * setDecimal, as this class does no rounding.
     */
    public java.math.BigDecimal getDecimal()
    {
        Object o = getImpl_().getAttributeData( "", "decimal" );
        return ((IDecimalData)o).getBigDecimal();
    }

    /**
     * Null clears the decimal; other values are passed to setBigDecimal without any rounding or
     * rescaling here.
     */
    public void setDecimal(final java.math.BigDecimal aValue) throws XmlException
    {
        removeAttributeData_( "", "decimal" );
        
        if( null != aValue )
        {
            IDecimalData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // String.valueOf on a BigDecimal calls toString, which can use exponent
                    // notation: new BigDecimal("1E+3") renders as "1E+3", while new
                    // BigDecimal("1000") renders as "1000".
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IDecimalData)createUncheckedAttributeData_( "", "decimal", provider );
        
            data.setBigDecimal( aValue );
        }
    }

    public boolean hasDecimal()
    {
        return null != getImpl_().getAttributeData( "", "decimal" );
    }

    public void removeDecimal() throws XmlException
    {
        removeAttributeData_( "", "decimal" );
    }


    /**
     * Primitive result; absence can only be detected through hasDouble, since the getter throws
     * NullPointerException on a missing entry.
     */
    public double getDouble()
    {
        Object o = getImpl_().getAttributeData( "", "double" );
        return ((IDoubleData)o).getDouble();
    }

    /**
     * Always creates a new entry, even for NaN or infinities, because a primitive double has no
     * null case.
     */
    public void setDouble(final double aValue) throws XmlException
    {
        removeAttributeData_( "", "double" );
        
        IDoubleData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // String.valueOf(double) uses Java notation: 1.0 renders "1.0", 1e10 renders
                // "1.0E10", and Double.NaN renders "NaN".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IDoubleData)createUncheckedAttributeData_( "", "double", provider );
        
        data.setDouble( aValue );
    }

    public boolean hasDouble()
    {
        return null != getImpl_().getAttributeData( "", "double" );
    }

    public void removeDouble() throws XmlException
    {
        removeAttributeData_( "", "double" );
    }


    /**
     * Returns the IDuration object held by the data, not a count of milliseconds.
     */
    public IDuration getDuration()
    {
        Object o = getImpl_().getAttributeData( "", "duration" );
        return ((IDurationData)o).getDuration();
    }

    /**
     * Null clears the duration; otherwise the value is stored as the same IDuration instance that
     * was passed in.
     */
    public void setDuration(final IDuration aValue) throws XmlException
    {
        removeAttributeData_( "", "duration" );
        
        if( null != aValue )
        {
            IDurationData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // The duration text is IDuration's toString result, produced only when
                    // getTextContent_ runs.
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IDurationData)createUncheckedAttributeData_( "", "duration", provider );
        
            data.setDuration( aValue );
        }
    }

    public boolean hasDuration()
    {
        return null != getImpl_().getAttributeData( "", "duration" );
    }

    public void removeDuration() throws XmlException
    {
        removeAttributeData_( "", "duration" );
    }


    /**
     * Primitive float; check hasFloat before calling when the attribute may be missing.
     */
    public float getFloat()
    {
        Object o = getImpl_().getAttributeData( "", "float" );
        return ((IFloatData)o).getFloat();
    }

    /**
     * Always creates the entry after removing the old one, because a primitive float has no null
     * case.
     */
    public void setFloat(final float aValue) throws XmlException
    {
        removeAttributeData_( "", "float" );
        
        IFloatData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // String.valueOf(float) gives 0.1f as "0.1" and 1e10f as "1.0E10".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IFloatData)createUncheckedAttributeData_( "", "float", provider );
        
        data.setFloat( aValue );
    }

    public boolean hasFloat()
    {
        return null != getImpl_().getAttributeData( "", "float" );
    }

    public void removeFloat() throws XmlException
    {
        removeAttributeData_( "", "float" );
    }


    /**
     * Returns the IGDay object; like the other g-type getters, it needs a stored entry to avoid
     * NullPointerException.
     */
    public IGDay getGDay()
    {
        Object o = getImpl_().getAttributeData( "", "gDay" );
        return ((IGDayData)o).getGDay();
    }

    /**
     * The four setters for gDay, gMonth, gMonthDay and gYear each remove, create and set in this
     * same order; only the name string and data interface differ.
     */
    public void setGDay(final IGDay aValue) throws XmlException
    {
        removeAttributeData_( "", "gDay" );
        
        if( null != aValue )
        {
            IGDayData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IGDayData)createUncheckedAttributeData_( "", "gDay", provider );
        
            data.setGDay( aValue );
        }
    }

    public boolean hasGDay()
    {
        return null != getImpl_().getAttributeData( "", "gDay" );
    }

    public void removeGDay() throws XmlException
    {
        removeAttributeData_( "", "gDay" );
    }


    /**
     * Returns the IGMonth object held under the "gMonth" name.
     */
    public IGMonth getGMonth()
    {
        Object o = getImpl_().getAttributeData( "", "gMonth" );
        return ((IGMonthData)o).getGMonth();
    }

    public void setGMonth(final IGMonth aValue) throws XmlException
    {
        removeAttributeData_( "", "gMonth" );
        
        if( null != aValue )
        {
            IGMonthData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            // The name string and the cast must match the ones in getGMonth, or the getter reads a
            // different entry or fails its cast.
            data = (IGMonthData)createUncheckedAttributeData_( "", "gMonth", provider );
        
            data.setGMonth( aValue );
        }
    }

    public boolean hasGMonth()
    {
        return null != getImpl_().getAttributeData( "", "gMonth" );
    }

    public void removeGMonth() throws XmlException
    {
        removeAttributeData_( "", "gMonth" );
    }


    /**
     * Returns the IGMonthDay object held under the "gMonthDay" name.
     */
    public IGMonthDay getGMonthDay()
    {
        Object o = getImpl_().getAttributeData( "", "gMonthDay" );
        return ((IGMonthDayData)o).getGMonthDay();
    }

    public void setGMonthDay(final IGMonthDay aValue) throws XmlException
    {
        removeAttributeData_( "", "gMonthDay" );
        
        if( null != aValue )
        {
            IGMonthDayData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IGMonthDayData)createUncheckedAttributeData_( "", "gMonthDay", provider );
        
            data.setGMonthDay( aValue );
        }
    }

    public boolean hasGMonthDay()
    {
        return null != getImpl_().getAttributeData( "", "gMonthDay" );
    }

    public void removeGMonthDay() throws XmlException
    {
        removeAttributeData_( "", "gMonthDay" );
    }


    /**
     * Returns the IGYear object held under the "gYear" name.
     */
    public IGYear getGYear()
    {
        Object o = getImpl_().getAttributeData( "", "gYear" );
        return ((IGYearData)o).getGYear();
    }

    public void setGYear(final IGYear aValue) throws XmlException
    {
        removeAttributeData_( "", "gYear" );
        
        if( null != aValue )
        {
            IGYearData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IGYearData)createUncheckedAttributeData_( "", "gYear", provider );
        
            data.setGYear( aValue );
        }
    }

    public boolean hasGYear()
    {
        return null != getImpl_().getAttributeData( "", "gYear" );
    }

    public void removeGYear() throws XmlException
    {
        removeAttributeData_( "", "gYear" );
    }


    /**
     * Returns the IGYearMonth object held under the "gYearMonth" name.
     */
    public IGYearMonth getGYearMonth()
    {
        Object o = getImpl_().getAttributeData( "", "gYearMonth" );
        return ((IGYearMonthData)o).getGYearMonth();
    }

    /**
     * Null clears the entry; a non-null value replaces it, with its text taken from IGYearMonth's
     * toString.
     */
    public void setGYearMonth(final IGYearMonth aValue) throws XmlException
    {
        removeAttributeData_( "", "gYearMonth" );
        
        if( null != aValue )
        {
            IGYearMonthData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IGYearMonthData)createUncheckedAttributeData_( "", "gYearMonth", provider );
        
            data.setGYearMonth( aValue );
        }
    }

    public boolean hasGYearMonth()
    {
        return null != getImpl_().getAttributeData( "", "gYearMonth" );
    }

    public void removeGYearMonth() throws XmlException
    {
        removeAttributeData_( "", "gYearMonth" );
    }


    /**
     * Returns the IHexBinary object held by the data, not raw bytes.
     */
    public IHexBinary getHexBinary()
    {
        Object o = getImpl_().getAttributeData( "", "hexBinary" );
        return ((IHexBinaryData)o).getHexBinary();
    }

    public void setHexBinary(final IHexBinary aValue) throws XmlException
    {
        removeAttributeData_( "", "hexBinary" );
        
        if( null != aValue )
        {
            IHexBinaryData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // The text is whatever IHexBinary's toString returns; this class performs no
                    // hex encoding itself.
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IHexBinaryData)createUncheckedAttributeData_( "", "hexBinary", provider );
        
            data.setHexBinary( aValue );
        }
    }

    public boolean hasHexBinary()
    {
        return null != getImpl_().getAttributeData( "", "hexBinary" );
    }

    public void removeHexBinary() throws XmlException
    {
        removeAttributeData_( "", "hexBinary" );
    }


    /**
     * Returns the ID as plain text through getString.
     */
    public java.lang.String getId()
    {
        Object o = getImpl_().getAttributeData( "", "id" );
        return ((IIDData)o).getString();
    }

    /**
     * The string goes to setString unchanged; this method neither checks it nor checks its
     * uniqueness within the document.
     */
    public void setId(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "id" );
        
        if( null != aValue )
        {
            IIDData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IIDData)createUncheckedAttributeData_( "", "id", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasId()
    {
        return null != getImpl_().getAttributeData( "", "id" );
    }

    public void removeId() throws XmlException
    {
        removeAttributeData_( "", "id" );
    }


    /**
     * Returns the reference text itself; refIdRef is the method that follows it to the data it
     * names.
     */
    public java.lang.String getIdRef()
    {
        Object o = getImpl_().getAttributeData( "", "idRef" );
        return ((IIDREFData)o).getString();
    }

    /**
     * Only the text is stored here; what the reference resolves to is looked up separately through
     * refIdRef.
     */
    public void setIdRef(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "idRef" );
        
        if( null != aValue )
        {
            IIDREFData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IIDREFData)createUncheckedAttributeData_( "", "idRef", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasIdRef()
    {
        return null != getImpl_().getAttributeData( "", "idRef" );
    }

    public void removeIdRef() throws XmlException
    {
        removeAttributeData_( "", "idRef" );
    }


    /**
     * Returns the list as held by the data object through getList, without the per-item unwrapping
     * that iterIdRefs applies.
     */
    public java.util.List getIdRefs()
    {
        Object o = getImpl_().getAttributeData( "", "idRefs" );
        return ((IIDREFSData)o).getList();
    }

    /**
     * The list is passed to setList as given, and a null list clears the attribute.
     */
    public void setIdRefs(final java.util.List aValue) throws XmlException
    {
        removeAttributeData_( "", "idRefs" );
        
        if( null != aValue )
        {
            IIDREFSData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // The text is the list's toString result; for an ArrayList holding "a" and "b"
                    // this is "[a, b]".
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IIDREFSData)createUncheckedAttributeData_( "", "idRefs", provider );
        
            data.setList( aValue );
        }
    }

    /**
     * Walks the stored items in order and hands out each item's storage object instead of the item
     * data wrapper.
     */
    public ListIterator iterIdRefs()
    {
        Object o = getImpl_().getAttributeData( "", "idRefs" );
        // An absent attribute yields an iterator over the empty list rather than null, so callers
        // can loop without calling hasIdRefs first. When the entry is present, the cast requires
        // the stored data to implement IAnyListTypeData.
        final ListIterator i = null != o ? ((IAnyListTypeData)o).iterItems() : Collections.EMPTY_LIST.listIterator();
        // Each element passes through transform as it is handed out, so the caller never sees the
        // ISimpleData objects themselves.
        return new TransformingListIterator( i, new TransformingIterator.ITransformation()
        {
            public Object transform(Object anObject)
            {
                // Every item must implement ISimpleData. Otherwise this cast throws
                // ClassCastException during iteration, not when the iterator is created.
                return ((ISimpleData)anObject).getSimpleStorageObject();
            }
        });
    }

    public boolean hasIdRefs()
    {
        return null != getImpl_().getAttributeData( "", "idRefs" );
    }

    public void removeIdRefs() throws XmlException
    {
        removeAttributeData_( "", "idRefs" );
    }


    /**
     * Primitive int; throws NullPointerException when nothing is stored, so test with hasInt
     * first.
     */
    public int getInt()
    {
        Object o = getImpl_().getAttributeData( "", "int" );
        return ((IIntData)o).getInt();
    }

    /**
     * Always stores a value, since a primitive int has no null case.
     */
    public void setInt(final int aValue) throws XmlException
    {
        removeAttributeData_( "", "int" );
        
        IIntData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // Integers render in plain decimal: Integer.MIN_VALUE becomes "-2147483648".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IIntData)createUncheckedAttributeData_( "", "int", provider );
        
        data.setInt( aValue );
    }

    public boolean hasInt()
    {
        return null != getImpl_().getAttributeData( "", "int" );
    }

    public void removeInt() throws XmlException
    {
        removeAttributeData_( "", "int" );
    }


    /**
     * Returns the arbitrary-precision value through getBigInteger, so values past the long range
     * are kept whole.
     */
    public java.math.BigInteger getInteger()
    {
        Object o = getImpl_().getAttributeData( "", "integer" );
        return ((IIntegerData)o).getBigInteger();
    }

    public void setInteger(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "integer" );
        
        if( null != aValue )
        {
            IIntegerData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    // BigInteger.toString always gives plain decimal with no exponent:
                    // BigInteger.TEN.pow(20) renders "100000000000000000000".
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IIntegerData)createUncheckedAttributeData_( "", "integer", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasInteger()
    {
        return null != getImpl_().getAttributeData( "", "integer" );
    }

    public void removeInteger() throws XmlException
    {
        removeAttributeData_( "", "integer" );
    }


    /**
     * Returns the ILanguage object held by the data; its text form comes from ILanguage's toString
     * when the attribute was set.
     */
    public ILanguage getLanguage()
    {
        Object o = getImpl_().getAttributeData( "", "language" );
        return ((ILanguageData)o).getLanguage();
    }

    /**
     * Null clears the language; otherwise the ILanguage instance itself is stored through
     * setLanguage.
     */
    public void setLanguage(final ILanguage aValue) throws XmlException
    {
        removeAttributeData_( "", "language" );
        
        if( null != aValue )
        {
            ILanguageData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (ILanguageData)createUncheckedAttributeData_( "", "language", provider );
        
            data.setLanguage( aValue );
        }
    }

    public boolean hasLanguage()
    {
        return null != getImpl_().getAttributeData( "", "language" );
    }

    public void removeLanguage() throws XmlException
    {
        removeAttributeData_( "", "language" );
    }


    /**
     * Primitive long; absence is visible only through hasLong.
     */
    public long getLong()
    {
        Object o = getImpl_().getAttributeData( "", "long" );
        return ((ILongData)o).getLong();
    }

    public void setLong(final long aValue) throws XmlException
    {
        removeAttributeData_( "", "long" );
        
        ILongData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // Longs render in signed decimal: Long.MAX_VALUE becomes "9223372036854775807".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (ILongData)createUncheckedAttributeData_( "", "long", provider );
        
        data.setLong( aValue );
    }

    public boolean hasLong()
    {
        return null != getImpl_().getAttributeData( "", "long" );
    }

    public void removeLong() throws XmlException
    {
        removeAttributeData_( "", "long" );
    }


    /**
     * Returns the name text through getString.
     */
    public java.lang.String getName()
    {
        Object o = getImpl_().getAttributeData( "", "name" );
        return ((INameData)o).getString();
    }

    /**
     * Null clears the name; other strings go to setString unchanged, and no name syntax check
     * happens in this method.
     */
    public void setName(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "name" );
        
        if( null != aValue )
        {
            INameData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INameData)createUncheckedAttributeData_( "", "name", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasName()
    {
        return null != getImpl_().getAttributeData( "", "name" );
    }

    public void removeName() throws XmlException
    {
        removeAttributeData_( "", "name" );
    }


    /**
     * Returns the ncName text, read in the same way as getName but from a separate entry.
     */
    public java.lang.String getNcName()
    {
        Object o = getImpl_().getAttributeData( "", "ncName" );
        return ((INCNameData)o).getString();
    }

    /**
     * Stores the string as given; whether it is a valid name is not checked in this method.
     */
    public void setNcName(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "ncName" );
        
        if( null != aValue )
        {
            INCNameData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INCNameData)createUncheckedAttributeData_( "", "ncName", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasNcName()
    {
        return null != getImpl_().getAttributeData( "", "ncName" );
    }

    public void removeNcName() throws XmlException
    {
        removeAttributeData_( "", "ncName" );
    }


    /**
     * Returns a BigInteger; the negative range is not checked on this read path.
     */
    public java.math.BigInteger getNegativeInteger()
    {
        Object o = getImpl_().getAttributeData( "", "negativeInteger" );
        return ((INegativeIntegerData)o).getBigInteger();
    }

    /**
     * The value goes to setBigInteger without any sign check here, so a zero or positive argument
     * is passed on as it is.
     */
    public void setNegativeInteger(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "negativeInteger" );
        
        if( null != aValue )
        {
            INegativeIntegerData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INegativeIntegerData)createUncheckedAttributeData_( "", "negativeInteger", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasNegativeInteger()
    {
        return null != getImpl_().getAttributeData( "", "negativeInteger" );
    }

    public void removeNegativeInteger() throws XmlException
    {
        removeAttributeData_( "", "negativeInteger" );
    }


    /**
     * Returns the single token text through getString.
     */
    public java.lang.String getNmToken()
    {
        Object o = getImpl_().getAttributeData( "", "nmToken" );
        return ((INMTOKENData)o).getString();
    }

    /**
     * Null clears the token; other strings are stored unchanged.
     */
    public void setNmToken(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "nmToken" );
        
        if( null != aValue )
        {
            INMTOKENData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INMTOKENData)createUncheckedAttributeData_( "", "nmToken", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasNmToken()
    {
        return null != getImpl_().getAttributeData( "", "nmToken" );
    }

    public void removeNmToken() throws XmlException
    {
        removeAttributeData_( "", "nmToken" );
    }


    /**
     * Returns the list held by the data object, with items as getList supplies them and not as
     * iterNmTokens transforms them.
     */
    public java.util.List getNmTokens()
    {
        Object o = getImpl_().getAttributeData( "", "nmTokens" );
        return ((INMTOKENSData)o).getList();
    }

    /**
     * The list is passed to setList as given; its text form comes from the list's toString, as for
     * idRefs.
     */
    public void setNmTokens(final java.util.List aValue) throws XmlException
    {
        removeAttributeData_( "", "nmTokens" );
        
        if( null != aValue )
        {
            INMTOKENSData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INMTOKENSData)createUncheckedAttributeData_( "", "nmTokens", provider );
        
            data.setList( aValue );
        }
    }

    /**
     * Same unwrapping walk as iterIdRefs, but over the "nmTokens" entry.
     */
    public ListIterator iterNmTokens()
    {
        Object o = getImpl_().getAttributeData( "", "nmTokens" );
        // A missing entry gives an empty iterator, so hasNext() is false at once and no cast takes
        // place.
        final ListIterator i = null != o ? ((IAnyListTypeData)o).iterItems() : Collections.EMPTY_LIST.listIterator();
        return new TransformingListIterator( i, new TransformingIterator.ITransformation()
        {
            public Object transform(Object anObject)
            {
                return ((ISimpleData)anObject).getSimpleStorageObject();
            }
        });
    }

    public boolean hasNmTokens()
    {
        return null != getImpl_().getAttributeData( "", "nmTokens" );
    }

    public void removeNmTokens() throws XmlException
    {
        removeAttributeData_( "", "nmTokens" );
    }


    /**
     * Returns a BigInteger; the non-negative range is not enforced here.
     */
    public java.math.BigInteger getNonNegativeInteger()
    {
        Object o = getImpl_().getAttributeData( "", "nonNegativeInteger" );
        return ((INonNegativeIntegerData)o).getBigInteger();
    }

    /**
     * A null argument clears the entry; any BigInteger, including negative ones, is passed to
     * setBigInteger unchanged.
     */
    public void setNonNegativeInteger(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "nonNegativeInteger" );
        
        if( null != aValue )
        {
            INonNegativeIntegerData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INonNegativeIntegerData)createUncheckedAttributeData_( "", "nonNegativeInteger", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasNonNegativeInteger()
    {
        return null != getImpl_().getAttributeData( "", "nonNegativeInteger" );
    }

    public void removeNonNegativeInteger() throws XmlException
    {
        removeAttributeData_( "", "nonNegativeInteger" );
    }


    /**
     * Returns a BigInteger read from the "nonPositiveInteger" entry; the range is not enforced
     * here.
     */
    public java.math.BigInteger getNonPositiveInteger()
    {
        Object o = getImpl_().getAttributeData( "", "nonPositiveInteger" );
        return ((INonPositiveIntegerData)o).getBigInteger();
    }

    /**
     * Passes the value to setBigInteger without a sign check; null clears the entry.
     */
    public void setNonPositiveInteger(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "nonPositiveInteger" );
        
        if( null != aValue )
        {
            INonPositiveIntegerData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INonPositiveIntegerData)createUncheckedAttributeData_( "", "nonPositiveInteger", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasNonPositiveInteger()
    {
        return null != getImpl_().getAttributeData( "", "nonPositiveInteger" );
    }

    public void removeNonPositiveInteger() throws XmlException
    {
        removeAttributeData_( "", "nonPositiveInteger" );
    }


    /**
     * Returns the text through getString from the "normalizedString" entry.
     */
    public java.lang.String getNormalizedString()
    {
        Object o = getImpl_().getAttributeData( "", "normalizedString" );
        return ((INormalizedStringData)o).getString();
    }

    /**
     * The string is stored as given; this method does not replace or collapse any whitespace.
     */
    public void setNormalizedString(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "normalizedString" );
        
        if( null != aValue )
        {
            INormalizedStringData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (INormalizedStringData)createUncheckedAttributeData_( "", "normalizedString", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasNormalizedString()
    {
        return null != getImpl_().getAttributeData( "", "normalizedString" );
    }

    public void removeNormalizedString() throws XmlException
    {
        removeAttributeData_( "", "normalizedString" );
    }


    /**
     * Returns a BigInteger; no positivity check happens on this read.
     */
    public java.math.BigInteger getPositiveInteger()
    {
        Object o = getImpl_().getAttributeData( "", "positiveInteger" );
        return ((IPositiveIntegerData)o).getBigInteger();
    }

    /**
     * Zero or negative values reach setBigInteger unchanged, because this method only tests for
     * null.
     */
    public void setPositiveInteger(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "positiveInteger" );
        
        if( null != aValue )
        {
            IPositiveIntegerData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IPositiveIntegerData)createUncheckedAttributeData_( "", "positiveInteger", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasPositiveInteger()
    {
        return null != getImpl_().getAttributeData( "", "positiveInteger" );
    }

    public void removePositiveInteger() throws XmlException
    {
        removeAttributeData_( "", "positiveInteger" );
    }


    /**
     * Returns the IQName object held by the data, not its prefixed text.
     */
    public IQName getQName()
    {
        Object o = getImpl_().getAttributeData( "", "qName" );
        return ((IQNameData)o).getQName();
    }

    /**
     * Null clears the entry; otherwise the IQName instance is stored, with its text taken from
     * IQName's toString when requested.
     */
    public void setQName(final IQName aValue) throws XmlException
    {
        removeAttributeData_( "", "qName" );
        
        if( null != aValue )
        {
            IQNameData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IQNameData)createUncheckedAttributeData_( "", "qName", provider );
        
            data.setQName( aValue );
        }
    }

    public boolean hasQName()
    {
        return null != getImpl_().getAttributeData( "", "qName" );
    }

    public void removeQName() throws XmlException
    {
        removeAttributeData_( "", "qName" );
    }


    /**
     * Primitive short; call hasShort first when the attribute may be absent.
     */
    public short getShort()
    {
        Object o = getImpl_().getAttributeData( "", "short" );
        return ((IShortData)o).getShort();
    }

    public void setShort(final short aValue) throws XmlException
    {
        removeAttributeData_( "", "short" );
        
        IShortData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                // Shorts render in signed decimal: Short.MIN_VALUE becomes "-32768".
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IShortData)createUncheckedAttributeData_( "", "short", provider );
        
        data.setShort( aValue );
    }

    public boolean hasShort()
    {
        return null != getImpl_().getAttributeData( "", "short" );
    }

    public void removeShort() throws XmlException
    {
        removeAttributeData_( "", "short" );
    }


    /**
     * Returns the text of the entry named "string" through getString.
     */
    public java.lang.String getString()
    {
        Object o = getImpl_().getAttributeData( "", "string" );
        return ((IStringData)o).getString();
    }

    /**
     * Null clears the entry; an empty string is non-null and is therefore stored as a present,
     * empty value.
     */
    public void setString(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "string" );
        
        if( null != aValue )
        {
            IStringData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IStringData)createUncheckedAttributeData_( "", "string", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasString()
    {
        return null != getImpl_().getAttributeData( "", "string" );
    }

    public void removeString() throws XmlException
    {
        removeAttributeData_( "", "string" );
    }


    /**
     * Returns the ITime object held by the data.
     */
    public ITime getTime()
    {
        Object o = getImpl_().getAttributeData( "", "time" );
        return ((ITimeData)o).getTime();
    }

    /**
     * Null clears the time; a non-null value replaces any earlier one.
     */
    public void setTime(final ITime aValue) throws XmlException
    {
        removeAttributeData_( "", "time" );
        
        if( null != aValue )
        {
            ITimeData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (ITimeData)createUncheckedAttributeData_( "", "time", provider );
        
            data.setTime( aValue );
        }
    }

    public boolean hasTime()
    {
        return null != getImpl_().getAttributeData( "", "time" );
    }

    public void removeTime() throws XmlException
    {
        removeAttributeData_( "", "time" );
    }


    /**
     * Returns the text of the entry named "token" through getString.
     */
    public java.lang.String getToken()
    {
        Object o = getImpl_().getAttributeData( "", "token" );
        return ((ITokenData)o).getString();
    }

    /**
     * The string is stored unchanged; no whitespace collapsing happens in this method.
     */
    public void setToken(final java.lang.String aValue) throws XmlException
    {
        removeAttributeData_( "", "token" );
        
        if( null != aValue )
        {
            ITokenData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (ITokenData)createUncheckedAttributeData_( "", "token", provider );
        
            data.setString( aValue );
        }
    }

    public boolean hasToken()
    {
        return null != getImpl_().getAttributeData( "", "token" );
    }

    public void removeToken() throws XmlException
    {
        removeAttributeData_( "", "token" );
    }


    /**
     * Stored and returned as a short so that the unsigned byte range 0 to 255 fits, since a Java
     * byte only reaches 127.
     */
    public short getUnsignedByte()
    {
        Object o = getImpl_().getAttributeData( "", "unsignedByte" );
        return ((IUnsignedByteData)o).getShort();
    }

    /**
     * No range check in this method: 200 is stored as 200 and renders "200", and a negative short
     * is passed on as it is.
     */
    public void setUnsignedByte(final short aValue) throws XmlException
    {
        removeAttributeData_( "", "unsignedByte" );
        
        IUnsignedByteData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IUnsignedByteData)createUncheckedAttributeData_( "", "unsignedByte", provider );
        
        data.setShort( aValue );
    }

    public boolean hasUnsignedByte()
    {
        return null != getImpl_().getAttributeData( "", "unsignedByte" );
    }

    public void removeUnsignedByte() throws XmlException
    {
        removeAttributeData_( "", "unsignedByte" );
    }


    /**
     * Returned as a long so that the unsigned int maximum 4294967295 fits, which a Java int cannot
     * hold.
     */
    public long getUnsignedInt()
    {
        Object o = getImpl_().getAttributeData( "", "unsignedInt" );
        return ((IUnsignedIntData)o).getLong();
    }

    /**
     * The long goes to setLong without a range check here, and it is rendered in decimal, so
     * 4294967295 becomes "4294967295".
     */
    public void setUnsignedInt(final long aValue) throws XmlException
    {
        removeAttributeData_( "", "unsignedInt" );
        
        IUnsignedIntData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IUnsignedIntData)createUncheckedAttributeData_( "", "unsignedInt", provider );
        
        data.setLong( aValue );
    }

    public boolean hasUnsignedInt()
    {
        return null != getImpl_().getAttributeData( "", "unsignedInt" );
    }

    public void removeUnsignedInt() throws XmlException
    {
        removeAttributeData_( "", "unsignedInt" );
    }


    /**
     * Uses BigInteger because the unsigned long maximum, 18446744073709551615, is larger than
     * Long.MAX_VALUE.
     */
    public java.math.BigInteger getUnsignedLong()
    {
        Object o = getImpl_().getAttributeData( "", "unsignedLong" );
        return ((IUnsignedLongData)o).getBigInteger();
    }

    /**
     * Null clears the entry; the BigInteger goes to setBigInteger without a sign or size check
     * here.
     */
    public void setUnsignedLong(final java.math.BigInteger aValue) throws XmlException
    {
        removeAttributeData_( "", "unsignedLong" );
        
        if( null != aValue )
        {
            IUnsignedLongData data = null;
            ITextContentProvider provider = new ITextContentProvider()
            {
                public String getTextContent_()
                {
                    String value = String.valueOf( aValue );
                    return value;
                }
            };
            data = (IUnsignedLongData)createUncheckedAttributeData_( "", "unsignedLong", provider );
        
            data.setBigInteger( aValue );
        }
    }

    public boolean hasUnsignedLong()
    {
        return null != getImpl_().getAttributeData( "", "unsignedLong" );
    }

    public void removeUnsignedLong() throws XmlException
    {
        removeAttributeData_( "", "unsignedLong" );
    }


    /**
     * Returned as an int so that the unsigned short maximum 65535 fits, which a Java short cannot
     * hold.
     */
    public int getUnsignedShort()
    {
        Object o = getImpl_().getAttributeData( "", "unsignedShort" );
        return ((IUnsignedShortData)o).getInt();
    }

    /**
     * Always creates the entry, and 65535 renders as "65535"; no range check happens in this
     * method.
     */
    public void setUnsignedShort(final int aValue) throws XmlException
    {
        removeAttributeData_( "", "unsignedShort" );
        
        IUnsignedShortData data = null;
        ITextContentProvider provider = new ITextContentProvider()
        {
            public String getTextContent_()
            {
                String value = String.valueOf( aValue );
                return value;
            }
        };
        data = (IUnsignedShortData)createUncheckedAttributeData_( "", "unsignedShort", provider );
        
        data.setInt( aValue );
    }

    public boolean hasUnsignedShort()
    {
        return null != getImpl_().getAttributeData( "", "unsignedShort" );
    }

    public void removeUnsignedShort() throws XmlException
    {
        removeAttributeData_( "", "unsignedShort" );
    }


    /**
     * Returns the first data item the idRef attribute refers to, or null when there is none; any
     * further items the iterator offers are ignored.
     */
    public org.dallania.xml.core.data.IAnyTypeData refIdRef()
    {
        // The lookup key ":att:idRef" is a separate string from the plain "idRef" attribute name
        // used above, and the two must be kept in step with wherever the references are recorded.
        Iterator i = iterReferencedData_( ":att:idRef" );
        return i.hasNext() ? (IAnyTypeData)i.next() : null;
    }


    /**
     * Returns the iterator from iterReferencedData_ as it is, so the caller walks every item the
     * idRefs attribute refers to, and an empty iterator means none was found.
     */
    public Iterator refsIdRefs()
    {
        return iterReferencedData_( ":att:idRefs" );
    }


}
