// Stand-in for the chat SDK class io.rong.imlib.RongIMClient, written from the app's calls; it is
// not the SDK itself. Only the nested types the app uses are declared.
package io.rong.imlib;

public class RongIMClient {

    public interface ConnectCallback {
        void onSuccess(String userId);

        void onError(ErrorCode errorCode);

        enum ErrorCode {
            TOKEN_INCORRECT("token incorrect");

            private final String message;

            ErrorCode(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public enum ConversationType {
        PRIVATE, CUSTOMER_SERVICE
    }

    public static class UserInfo {
        private final String userId;
        private final String name;
        private final String portraitUri;

        public UserInfo(String userId, String name, String portraitUri) {
            this.userId = userId;
            this.name = name;
            this.portraitUri = portraitUri;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPortraitUri() {
            return portraitUri;
        }
    }

    public static class Message {
    }
}
