/*
 * Declares typed access to one attribute per built-in simple type. Every attribute gets the same
 * four calls: get reads the value in a Java type chosen for that type's value space, has tells
 * whether the attribute is present, set writes and remove deletes. Only set and remove declare
 * XmlException, so reads never raise a checked exception. The two list types add a ListIterator
 * over their items, and the IDREF and IDREFS attributes add methods that return the data their
 * values refer to.
 */
package builtInTypes;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.base.ILanguage;
import org.dallania.xml.base.IQName;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IBase64Binary;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IDate;
import org.dallania.xml.core.data.IDateTime;
import org.dallania.xml.core.data.IDuration;
import org.dallania.xml.core.data.IGDay;
import org.dallania.xml.core.data.IGMonth;
import org.dallania.xml.core.data.IGMonthDay;
import org.dallania.xml.core.data.IGYear;
import org.dallania.xml.core.data.IGYearMonth;
import org.dallania.xml.core.data.IHexBinary;
import org.dallania.xml.core.data.ITime;
import org.dallania.xml.msg.XmlException;

/**
 * One attribute of each built-in simple type, with get/set/has/remove each (list types also
 * iterate), and the data the IDREF and IDREFS attributes refer to.
 */
public interface IAttributesData extends IAnyTypeData, IComplexCCData
{
    /**
     * anySimpleType can hold a value of any simple type, so it travels as Object and a caller has
     * to check its runtime class before use.
     */
    public java.lang.Object getAnySimpleType();
    public void setAnySimpleType(java.lang.Object aValue) throws XmlException;
    public boolean hasAnySimpleType();
    public void removeAnySimpleType() throws XmlException;

    /**
     * anyURI and the other string-based types below (ID, IDREF, Name, NCName, NMTOKEN,
     * normalizedString, string, token) all use java.lang.String, so their lexical rules are not
     * carried by the Java type.
     */
    public java.lang.String getAnyUri();
    public void setAnyUri(java.lang.String aValue) throws XmlException;
    public boolean hasAnyUri();
    public void removeAnyUri() throws XmlException;

    public IBase64Binary getBase64Binary();
    public void setBase64Binary(IBase64Binary aValue) throws XmlException;
    public boolean hasBase64Binary();
    public void removeBase64Binary() throws XmlException;

    /**
     * The return is a primitive boolean, so false cannot mean absent; use hasBoolean to tell a
     * missing attribute from a false one.
     */
    public boolean getBoolean();
    public void setBoolean(boolean aValue) throws XmlException;
    public boolean hasBoolean();
    public void removeBoolean() throws XmlException;

    /**
     * Java byte matches the byte type's range of -128 to 127 exactly; contrast getUnsignedByte,
     * which needs a wider type.
     */
    public byte getByte();
    public void setByte(byte aValue) throws XmlException;
    public boolean hasByte();
    public void removeByte() throws XmlException;

    /**
     * The date, time and duration types here and below use library value interfaces rather than
     * java.util types.
     */
    public IDate getDate();
    public void setDate(IDate aValue) throws XmlException;
    public boolean hasDate();
    public void removeDate() throws XmlException;

    public IDateTime getDateTime();
    public void setDateTime(IDateTime aValue) throws XmlException;
    public boolean hasDateTime();
    public void removeDateTime() throws XmlException;

    /**
     * BigDecimal holds decimal values without binary rounding, so a value such as 0.1 stays
     * exactly 0.1 where a double would not.
     */
    public java.math.BigDecimal getDecimal();
    public void setDecimal(java.math.BigDecimal aValue) throws XmlException;
    public boolean hasDecimal();
    public void removeDecimal() throws XmlException;

    /**
     * double and float map to Java's IEEE 754 double and float; as with the other primitive
     * getters, check the has method first because the return value cannot signal absence.
     */
    public double getDouble();
    public void setDouble(double aValue) throws XmlException;
    public boolean hasDouble();
    public void removeDouble() throws XmlException;

    public IDuration getDuration();
    public void setDuration(IDuration aValue) throws XmlException;
    public boolean hasDuration();
    public void removeDuration() throws XmlException;

    public float getFloat();
    public void setFloat(float aValue) throws XmlException;
    public boolean hasFloat();
    public void removeFloat() throws XmlException;

    public IGDay getGDay();
    public void setGDay(IGDay aValue) throws XmlException;
    public boolean hasGDay();
    public void removeGDay() throws XmlException;

    public IGMonth getGMonth();
    public void setGMonth(IGMonth aValue) throws XmlException;
    public boolean hasGMonth();
    public void removeGMonth() throws XmlException;

    public IGMonthDay getGMonthDay();
    public void setGMonthDay(IGMonthDay aValue) throws XmlException;
    public boolean hasGMonthDay();
    public void removeGMonthDay() throws XmlException;

    public IGYear getGYear();
    public void setGYear(IGYear aValue) throws XmlException;
    public boolean hasGYear();
    public void removeGYear() throws XmlException;

    public IGYearMonth getGYearMonth();
    public void setGYearMonth(IGYearMonth aValue) throws XmlException;
    public boolean hasGYearMonth();
    public void removeGYearMonth() throws XmlException;

    public IHexBinary getHexBinary();
    public void setHexBinary(IHexBinary aValue) throws XmlException;
    public boolean hasHexBinary();
    public void removeHexBinary() throws XmlException;

    public java.lang.String getId();
    public void setId(java.lang.String aValue) throws XmlException;
    public boolean hasId();
    public void removeId() throws XmlException;

    /**
     * getIdRef returns the IDREF's own text; refIdRef at the end returns the data that text points
     * to.
     */
    public java.lang.String getIdRef();
    public void setIdRef(java.lang.String aValue) throws XmlException;
    public boolean hasIdRef();
    public void removeIdRef() throws XmlException;

    /**
     * The List and ListIterator are raw, so items come back as Object and need a cast; the same
     * holds for the NMTOKENS pair below.
     */
    public java.util.List getIdRefs();
    public void setIdRefs(java.util.List aValue) throws XmlException;
    public ListIterator iterIdRefs();
    public boolean hasIdRefs();
    public void removeIdRefs() throws XmlException;

    /**
     * Java int and long match the int and long types' ranges exactly, so no value needs widening.
     */
    public int getInt();
    public void setInt(int aValue) throws XmlException;
    public boolean hasInt();
    public void removeInt() throws XmlException;

    /**
     * integer is unbounded in XML Schema, so it and the sign-restricted integer types below use
     * BigInteger rather than long.
     */
    public java.math.BigInteger getInteger();
    public void setInteger(java.math.BigInteger aValue) throws XmlException;
    public boolean hasInteger();
    public void removeInteger() throws XmlException;

    public ILanguage getLanguage();
    public void setLanguage(ILanguage aValue) throws XmlException;
    public boolean hasLanguage();
    public void removeLanguage() throws XmlException;

    public long getLong();
    public void setLong(long aValue) throws XmlException;
    public boolean hasLong();
    public void removeLong() throws XmlException;

    public java.lang.String getName();
    public void setName(java.lang.String aValue) throws XmlException;
    public boolean hasName();
    public void removeName() throws XmlException;

    public java.lang.String getNcName();
    public void setNcName(java.lang.String aValue) throws XmlException;
    public boolean hasNcName();
    public void removeNcName() throws XmlException;

    /**
     * negativeInteger allows only -1 or less, but BigInteger has no sign limit, so the caller has
     * to supply a value in range; likewise nonNegativeInteger (0 or more), nonPositiveInteger (0
     * or less) and positiveInteger (1 or more).
     */
    public java.math.BigInteger getNegativeInteger();
    public void setNegativeInteger(java.math.BigInteger aValue) throws XmlException;
    public boolean hasNegativeInteger();
    public void removeNegativeInteger() throws XmlException;

    public java.lang.String getNmToken();
    public void setNmToken(java.lang.String aValue) throws XmlException;
    public boolean hasNmToken();
    public void removeNmToken() throws XmlException;

    public java.util.List getNmTokens();
    public void setNmTokens(java.util.List aValue) throws XmlException;
    public ListIterator iterNmTokens();
    public boolean hasNmTokens();
    public void removeNmTokens() throws XmlException;

    public java.math.BigInteger getNonNegativeInteger();
    public void setNonNegativeInteger(java.math.BigInteger aValue) throws XmlException;
    public boolean hasNonNegativeInteger();
    public void removeNonNegativeInteger() throws XmlException;

    public java.math.BigInteger getNonPositiveInteger();
    public void setNonPositiveInteger(java.math.BigInteger aValue) throws XmlException;
    public boolean hasNonPositiveInteger();
    public void removeNonPositiveInteger() throws XmlException;

    public java.lang.String getNormalizedString();
    public void setNormalizedString(java.lang.String aValue) throws XmlException;
    public boolean hasNormalizedString();
    public void removeNormalizedString() throws XmlException;

    public java.math.BigInteger getPositiveInteger();
    public void setPositiveInteger(java.math.BigInteger aValue) throws XmlException;
    public boolean hasPositiveInteger();
    public void removePositiveInteger() throws XmlException;

    public IQName getQName();
    public void setQName(IQName aValue) throws XmlException;
    public boolean hasQName();
    public void removeQName() throws XmlException;

    /**
     * Java short matches the short type's range of -32768 to 32767 exactly.
     */
    public short getShort();
    public void setShort(short aValue) throws XmlException;
    public boolean hasShort();
    public void removeShort() throws XmlException;

    public java.lang.String getString();
    public void setString(java.lang.String aValue) throws XmlException;
    public boolean hasString();
    public void removeString() throws XmlException;

    public ITime getTime();
    public void setTime(ITime aValue) throws XmlException;
    public boolean hasTime();
    public void removeTime() throws XmlException;

    public java.lang.String getToken();
    public void setToken(java.lang.String aValue) throws XmlException;
    public boolean hasToken();
    public void removeToken() throws XmlException;

    /**
     * unsignedByte runs 0 to 255, and 255 exceeds byte's maximum of 127, so the value is widened
     * to short.
     */
    public short getUnsignedByte();
    public void setUnsignedByte(short aValue) throws XmlException;
    public boolean hasUnsignedByte();
    public void removeUnsignedByte() throws XmlException;

    /**
     * unsignedInt reaches 4294967295, above int's maximum of 2147483647, so it is held in a long;
     * the long parameter also accepts values outside that range, so callers must keep to 0 through
     * 4294967295.
     */
    public long getUnsignedInt();
    public void setUnsignedInt(long aValue) throws XmlException;
    public boolean hasUnsignedInt();
    public void removeUnsignedInt() throws XmlException;

    /**
     * unsignedLong reaches 18446744073709551615, above long's maximum of 9223372036854775807, so
     * only BigInteger can hold every value.
     */
    public java.math.BigInteger getUnsignedLong();
    public void setUnsignedLong(java.math.BigInteger aValue) throws XmlException;
    public boolean hasUnsignedLong();
    public void removeUnsignedLong() throws XmlException;

    /**
     * unsignedShort's maximum of 65535 exceeds short's 32767, so the value is widened to int.
     */
    public int getUnsignedShort();
    public void setUnsignedShort(int aValue) throws XmlException;
    public boolean hasUnsignedShort();
    public void removeUnsignedShort() throws XmlException;

    // IDREF / IDREFS references
    public IAnyTypeData refIdRef();
    /**
     * Iterates the data the IDREFS items refer to as raw Objects; pair it with hasIdRefs, since
     * this method has no presence check of its own.
     */
    public Iterator refsIdRefs();
}
