package server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Requests to a doctor (consultations, phone consultations, registrations, beds) and call-backs. */
class Bookings {

    /**
     * POST /{consultations|counselor_offers|registration_offers|bed_offers}.json with the form
     * fields x[hospital_id], x[department_id], x[doctor_id], x[at], x[case_id] and the kind's own
     * ones (level, desc, price, total_count). Stored as pending; the doctor gets the case.
     */
    static Object book(Server s, Server.Req r) {
        Map<String, String> b = new LinkedHashMap<>();
        b.put("kind", r.pathGroup(1));
        b.put("user_id", r.user.id);
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            b.put(e.getKey().replaceAll("^\\w+\\[(.*)]$", "$1"), e.getValue());
        }
        Model.User doctor = s.users.get(b.get("doctor_id"));
        if (doctor == null || !doctor.kind.equals("doctor")) throw new Server.Fail(404, "医生不存在");
        if (b.get("hospital_id") == null) b.put("hospital_id", doctor.hospitalId);
        if (b.get("department_id") == null) b.put("department_id", doctor.departmentId);
        if (b.get("case_id") != null) {
            Model.Case c = Cases.find(s, b.get("case_id"));
            if (!c.ownerId.equals(r.user.id)) throw new Server.Fail(403, "无权操作该病例");
            c.doctorIds.add(doctor.id);
        }
        b.put("status", "pending");
        s.bookings.add(b);
        return Server.ok();
    }

    /** POST /talk.json, page: the user asks the hotline to call back. */
    static Object talk(Server s, Server.Req r) {
        Map<String, String> b = new LinkedHashMap<>();
        b.put("kind", "talk");
        b.put("user_id", r.user.id);
        b.put("mobile_number", r.user.mobileNumber);
        b.put("page", r.formField("page"));
        b.put("status", "pending");
        s.bookings.add(b);
        return Server.ok();
    }
}
