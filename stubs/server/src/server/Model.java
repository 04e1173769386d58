package server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The records the server keeps. Field names are camelCase here; Server.GSON writes them as the
 * snake_case keys the app's models read (mobileNumber → "mobile_number", caseItems → "case_items").
 */
public class Model {

    /** A patient or a doctor (kind "patient" / "doctor"). */
    public static class User {
        public String id;
        public String kind;
        public String name = "";
        /** Absolute URL, or a path on this server ("/images/…") made absolute when sent, or "". */
        public String avatar = "";
        public int gender;
        /** Epoch seconds. */
        public long birthday;
        public String hospitalId = "";
        public String departmentId = "";
        public String title = "";
        public String introduce = "";
        public boolean checked;
        public String mobileNumber = "";
        public String email = "";
        public String personId = "";
        public String inviteCode = "";
        /** Session token, sent back by the app as the query parameter pt. */
        public String token = "";
        public String chatToken = "";
        public String getuiId;
        public String lat;
        public String lon;
    }

    public static class Case {
        public String id;
        public String ownerId;
        public String name = "";
        public int gender;
        public long birthday;
        public String hospitalId;
        public String departmentId;
        public String disease = "";
        public long consultationAt;
        public boolean canShare;
        public long createdAt;
        public List<Item> caseItems = new ArrayList<>();
        /** Doctors the case was sent to (bookings with this case, transfers); not sent to clients. */
        public transient Set<String> doctorIds = new LinkedHashSet<>();
    }

    public static class Item {
        public String id;
        public String title = "";
        public String content = "";
        public List<Picture> pictures = new ArrayList<>();
        public long createdAt;
    }

    public static class Picture {
        public String url;
        public String desc;
    }

    public static class Hospital {
        public String id, name, address, lat, lon;
    }

    public static class Department {
        public String id, name, hospitalId;
    }

    public static class School {
        public String id, name;
    }

    /** imageUrl and redirectUrl are paths on this server, made absolute when sent. */
    public static class Banner {
        public String imageUrl, redirectUrl;
    }
}
