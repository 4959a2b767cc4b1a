// Stand-in for the IFAF message class of the IFAA protocol library (not on Maven Central):
// the Gson-mapped envelope {"signedData":{"identifyData": URL-safe Base64}} the authenticator reads.
package org.ifaa.ifaf.message;

public class IFAFMessage {
    private SignedData signedData;

    public SignedData getSignedData() {
        return signedData;
    }

    public static class SignedData {
        private String identifyData;

        public String getIdentifyData() {
            return identifyData;
        }
    }
}
