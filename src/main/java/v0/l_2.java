/*
 * At class load, passes a fixed series of field-name strings through Z4.c_2.b in order and keeps
 * only three results, those for password, emailAddress and phoneNumber, in static fields.
 */
package v0;

public final class l_2 {
    public static final l_2 a = new l_2();
    /**
     * b, c and d are assigned once in the static block and, being final, stay fixed afterwards.
     */
    public static final e_2 b;
    public static final e_2 c;
    public static final e_2 d;

    static {
        Z4.c_2.b("username");
        b = Z4.c_2.b("password");
        c = Z4.c_2.b("emailAddress");
        Z4.c_2.b("newUsername");
        Z4.c_2.b("newPassword");
        Z4.c_2.b("postalAddress");
        Z4.c_2.b("postalCode");
        Z4.c_2.b("creditCardNumber");
        Z4.c_2.b("creditCardSecurityCode");
        Z4.c_2.b("creditCardExpirationDate");
        Z4.c_2.b("creditCardExpirationMonth");
        Z4.c_2.b("creditCardExpirationYear");
        Z4.c_2.b("creditCardExpirationDay");
        Z4.c_2.b("addressCountry");
        Z4.c_2.b("addressRegion");
        Z4.c_2.b("addressLocality");
        Z4.c_2.b("streetAddress");
        Z4.c_2.b("extendedAddress");
        Z4.c_2.b("extendedPostalCode");
        Z4.c_2.b("personName");
        Z4.c_2.b("personGivenName");
        Z4.c_2.b("personFamilyName");
        Z4.c_2.b("personMiddleName");
        Z4.c_2.b("personMiddleInitial");
        Z4.c_2.b("personNamePrefix");
        Z4.c_2.b("personNameSuffix");
        d = Z4.c_2.b("phoneNumber");
        Z4.c_2.b("phoneNumberDevice");
        Z4.c_2.b("phoneCountryCode");
        Z4.c_2.b("phoneNational");
        Z4.c_2.b("gender");
        Z4.c_2.b("birthDateFull");
        Z4.c_2.b("birthDateDay");
        Z4.c_2.b("birthDateMonth");
        Z4.c_2.b("birthDateYear");
        Z4.c_2.b("smsOTPCode");
    }
}
