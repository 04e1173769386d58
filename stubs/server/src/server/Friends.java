package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Doctor lists and friends. A request one way is pending; the same request back accepts it. */
class Friends {

    /** GET /doctors.json[?city=][&hospital_id=][&department_id=]: the doctors matching all given. */
    static Object doctors(Server s, Server.Req r) {
        String city = r.queryParam("city"), hospital = r.queryParam("hospital_id"), department = r.queryParam("department_id");
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : s.users.values()) {
            if (!u.kind.equals("doctor")) continue;
            Model.Hospital h = s.hospitals.get(u.hospitalId);
            if (city != null && (h == null || !city.equals(h.address))) continue;
            if (hospital != null && !hospital.equals(u.hospitalId)) continue;
            if (department != null && !department.equals(u.departmentId)) continue;
            list.add(u);
        }
        return s.view(list, r);
    }

    /** GET /patients/friends/recommend.json: doctors who are not yet the user's friends. */
    static Object recommendDoctors(Server s, Server.Req r) {
        Set<String> mine = Server.set(s.friends, r.user.id);
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : s.users.values()) {
            if (u.kind.equals("doctor") && u != r.user && !mine.contains(u.id)) list.add(u);
        }
        return s.view(list, r);
    }

    /**
     * POST /friends.json: friend_type ("patients"/"doctors") with friend_id or
     * friend_mobile_number. Accepts the target's pending request to the user, or sends one.
     */
    static Object add(Server s, Server.Req r) {
        String kind = "doctors".equals(r.formField("friend_type")) ? "doctor" : "patient";
        String id = r.formField("friend_id");
        Model.User target = id != null ? s.users.get(id) : s.byMobile(kind, r.formField("friend_mobile_number"));
        if (target == null || !target.kind.equals(kind)) throw new Server.Fail(404, "该用户不存在");
        if (target == r.user) throw new Server.Fail(422, "不能添加自己为好友");
        Set<String> mine = Server.set(s.friends, r.user.id);
        if (mine.contains(target.id)) return Server.ok();
        if (Server.set(s.requests, target.id).remove(r.user.id)) {
            Server.set(s.requests, r.user.id).remove(target.id);
            mine.add(target.id);
            Server.set(s.friends, target.id).add(r.user.id);
        } else {
            Server.set(s.requests, r.user.id).add(target.id);
        }
        return Server.ok();
    }

    /**
     * GET /patients/friends/patients.json: all accepted friends. Doctors are included, because this
     * list is where the app's chat gets names and avatars.
     */
    static Object mine(Server s, Server.Req r) {
        return s.view(friends(s, r.user, null), r);
    }

    /** GET //doctors/friends/patients.json: accepted friends who are patients. */
    static Object myPatients(Server s, Server.Req r) {
        return s.view(friends(s, r.user, "patient"), r);
    }

    private static List<Model.User> friends(Server s, Model.User user, String kind) {
        List<Model.User> list = new ArrayList<>();
        for (String id : Server.set(s.friends, user.id)) {
            Model.User u = s.users.get(id);
            if (kind == null || u.kind.equals(kind)) list.add(u);
        }
        return list;
    }

    /** GET /{patients|doctors}/friends/received_patients_requests.json: patients asking the user. */
    static Object received(Server s, Server.Req r) {
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : s.users.values()) {
            if (u.kind.equals("patient") && Server.set(s.requests, u.id).contains(r.user.id)) list.add(u);
        }
        return s.view(list, r);
    }

    /** GET /patients/friends/recommend_patients.json: patients with no link to the user yet. */
    static Object recommendPatients(Server s, Server.Req r) {
        Set<String> mine = Server.set(s.friends, r.user.id), sent = Server.set(s.requests, r.user.id);
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : s.users.values()) {
            if (u.kind.equals("patient") && u != r.user && !mine.contains(u.id) && !sent.contains(u.id)
                    && !Server.set(s.requests, u.id).contains(r.user.id)) {
                list.add(u);
            }
        }
        return s.view(list, r);
    }
}
