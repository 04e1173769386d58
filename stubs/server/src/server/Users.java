package server;

import com.google.gson.JsonObject;

/**
 * SMS codes, login (patients; doctors, which is also the change-mobile flow), own profile, and the
 * update host's version answer.
 */
class Users {

    /** GET /get_security_code?mobile_number=M: a new 6-digit code for M, printed for the tester. */
    static Object securityCode(Server s, Server.Req r) {
        String mobile = r.queryParam("mobile_number");
        if (mobile == null || !mobile.matches("\\d{11}")) throw new Server.Fail(422, "手机号格式错误");
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return Server.ok();
    }

    /** Accepts the code once. */
    static void checkCode(Server s, String mobile, String code) {
        if (mobile == null || code == null || !code.equals(s.smsCodes.get(mobile))) {
            throw new Server.Fail(422, "验证码错误");
        }
        s.smsCodes.remove(mobile);
    }

    /** POST /patients.json: patient[mobile_number], code. */
    static Object patientsLogin(Server s, Server.Req r) {
        return login(s, r, "patient", r.formField("patient[mobile_number]"));
    }

    /**
     * POST /doctors.json: doctor[mobile_number], code. With a session it moves the session's user to
     * the new number (the app's change-mobile screen); without, it logs a doctor in.
     */
    static Object doctorsLogin(Server s, Server.Req r) {
        String mobile = r.formField("doctor[mobile_number]");
        if (r.user == null) return login(s, r, "doctor", mobile);
        checkCode(s, mobile, r.formField("code"));
        Model.User other = s.byMobile(r.user.kind, mobile);
        if (other != null && other != r.user) throw new Server.Fail(422, "该手机号已被使用");
        r.user.mobileNumber = mobile;
        s.newToken(r.user);
        return s.view(r.user, r);
    }

    private static Object login(Server s, Server.Req r, String kind, String mobile) {
        checkCode(s, mobile, r.formField("code"));
        Model.User u = s.byMobile(kind, mobile);
        if (u == null) {
            u = s.newUser(kind, mobile);
            s.users.put(u.id, u);
        }
        s.newToken(u);
        r.user = u;
        return s.view(u, r);
    }

    /** GET /patients/{id}.json. */
    static Object get(Server s, Server.Req r) {
        Model.User u = s.users.get(r.pathGroup(1));
        if (u == null) throw new Server.Fail(404, "用户不存在");
        return s.view(u, r);
    }

    /**
     * PUT /patients.json, multipart: the profile form (patient[name], [gender], [birthday], [email],
     * [person_id], file [avatar]), the location (doctor[lat], doctor[lon]) or doctor[getui_id].
     * Parts that are absent leave the field as it is.
     */
    static Object update(Server s, Server.Req r) {
        Model.User u = r.user;
        String v;
        if ((v = field(r, "name")) != null) u.name = v;
        if ((v = field(r, "gender")) != null) u.gender = Integer.parseInt(v.trim());
        if ((v = field(r, "birthday")) != null) u.birthday = Server.seconds(v.trim());
        if ((v = field(r, "email")) != null) u.email = v;
        if ((v = field(r, "person_id")) != null) u.personId = v;
        if ((v = field(r, "lat")) != null) u.lat = v;
        if ((v = field(r, "lon")) != null) u.lon = v;
        if ((v = field(r, "getui_id")) != null) u.getuiId = v;
        Server.Part avatar = r.file("patient[avatar]");
        if (avatar == null) avatar = r.file("doctor[avatar]");
        if (avatar != null) u.avatar = s.store(r, avatar);
        return s.view(u, r);
    }

    private static String field(Server.Req r, String name) {
        String v = r.formField("patient[" + name + "]");
        return v != null ? v : r.formField("doctor[" + name + "]");
    }

    /** GET /api/v2/app/version/{package}?token=…, the update host's answer. */
    static Object version(Server s, Server.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("version", String.valueOf(s.versionCode));
        o.addProperty("versionShort", s.versionName);
        return o;
    }
}
