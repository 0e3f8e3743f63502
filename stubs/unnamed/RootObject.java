/*
 * Stand-in for the UPnP stack's device (the UPnP stack can't be had): its identity (UDN) and details.
 */
package unnamed;

public class RootObject {
    public final Identity identity;
    public final Details details;

    public RootObject(String udn, String friendlyName) {
        this.identity = new Identity(udn);
        this.details = new Details(friendlyName);
    }

    public static class Identity {
        public final Udn udn;

        Identity(String udn) {
            this.udn = new Udn(udn);
        }
    }

    public static class Udn {
        public final String identifierString;

        Udn(String identifierString) {
            this.identifierString = identifierString;
        }
    }

    public static class Details {
        public final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }
    }
}
