package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Cases, their items with uploaded pictures, sharing, transfers and collections. The owner sees and
 * changes a case; so do the doctors it was sent to (bookings, transfers); the owner's friends see
 * it once it is shared.
 */
class Cases {

    static boolean canChange(Model.User user, Model.Case c) {
        return c.ownerId.equals(user.id) || c.doctorIds.contains(user.id);
    }

    static boolean canSee(Server s, Model.User user, Model.Case c) {
        return canChange(user, c) || c.canShare && Server.set(s.friends, c.ownerId).contains(user.id);
    }

    static Model.Case find(Server s, String id) {
        Model.Case c = s.cases.get(id);
        if (c == null) throw new Server.Fail(404, "病例不存在");
        return c;
    }

    static JsonObject view(Server s, Model.Case c, Server.Req r) {
        JsonObject o = Server.GSON.toJsonTree(c).getAsJsonObject();
        o.addProperty("is_collected", Server.set(s.collections, r.user.id).contains(c.id));
        return o;
    }

    /**
     * GET /patients/cases.json: the user's own cases. GET /doctors/cases.json[?patient_id=P]: the
     * cases the user may see (of patient P). Newest first.
     */
    static Object list(Server s, Server.Req r) {
        boolean own = r.pathGroup(1).equals("patients");
        String patient = r.queryParam("patient_id");
        List<JsonObject> out = new ArrayList<>();
        for (Model.Case c : s.cases.values()) {
            boolean shown = own ? c.ownerId.equals(r.user.id)
                    : (patient == null || c.ownerId.equals(patient)) && canSee(s, r.user, c);
            if (shown) out.add(0, view(s, c, r));
        }
        return out;
    }

    /** POST /{path}/cases.json, multipart case[name|disease|gender|birthday|hospital_id|department_id|consultation_at]. */
    static Object create(Server s, Server.Req r) {
        Model.Case c = new Model.Case();
        c.id = Server.uuid();
        c.ownerId = r.user.id;
        c.name = r.formField("case[name]");
        c.disease = r.formField("case[disease]");
        if (c.name == null || c.name.isEmpty() || c.disease == null) throw new Server.Fail(422, "请填写完整的病例信息");
        String gender = r.formField("case[gender]");
        c.gender = gender == null ? 0 : Integer.parseInt(gender.trim());
        c.birthday = Server.seconds(r.formField("case[birthday]"));
        c.hospitalId = r.formField("case[hospital_id]");
        c.departmentId = r.formField("case[department_id]");
        c.consultationAt = Server.seconds(r.formField("case[consultation_at]"));
        c.createdAt = System.currentTimeMillis() / 1000;
        s.cases.put(c.id, c);
        return view(s, c, r);
    }

    /**
     * POST /{path}/cases/{id}/items.json, multipart case_item[title], [content], then pairs of the
     * file part case_item[pictures_attributes][][file] and its [desc].
     */
    static Object addItem(Server s, Server.Req r) {
        Model.Case c = find(s, r.pathGroup(2));
        if (!canChange(r.user, c)) throw new Server.Fail(403, "无权操作该病例");
        Model.Item item = new Model.Item();
        item.id = Server.uuid();
        item.title = r.formField("case_item[title]") != null ? r.formField("case_item[title]") : "";
        item.content = r.formField("case_item[content]") != null ? r.formField("case_item[content]") : "";
        Model.Picture last = null;
        for (Server.Part p : r.parts) {
            if (p.name.equals("case_item[pictures_attributes][][file]") && p.filename != null) {
                last = new Model.Picture();
                last.url = s.store(r, p);
                last.desc = "";
                item.pictures.add(last);
            } else if (p.name.equals("case_item[pictures_attributes][][desc]") && last != null) {
                last.desc = new String(p.data, StandardCharsets.UTF_8);
            }
        }
        if (item.content.isEmpty() && item.pictures.isEmpty()) throw new Server.Fail(422, "请填写内容或添加图片");
        item.createdAt = System.currentTimeMillis() / 1000;
        c.caseItems.add(item);
        return item;
    }

    /** DELETE /{path}/cases/{id}.json: the owner deletes it; a doctor it was sent to drops it. */
    static Object delete(Server s, Server.Req r) {
        Model.Case c = find(s, r.pathGroup(2));
        if (c.ownerId.equals(r.user.id)) {
            s.cases.remove(c.id);
            for (Set<String> collected : s.collections.values()) collected.remove(c.id);
        } else if (!c.doctorIds.remove(r.user.id)) {
            throw new Server.Fail(403, "无权操作该病例");
        }
        return Server.ok();
    }

    /** DELETE /doctors/cases/{id}/items.json?case_item_id=I. */
    static Object deleteItem(Server s, Server.Req r) {
        Model.Case c = find(s, r.pathGroup(1));
        if (!canChange(r.user, c)) throw new Server.Fail(403, "无权操作该病例");
        for (Iterator<Model.Item> it = c.caseItems.iterator(); it.hasNext(); ) {
            if (it.next().id.equals(r.queryParam("case_item_id"))) {
                it.remove();
                return Server.ok();
            }
        }
        throw new Server.Fail(404, "病例记录不存在");
    }

    /** PUT /patients/cases/{id}.json, JSON {"id", "can_share"}: the owner shares or unshares. */
    static Object update(Server s, Server.Req r) {
        Model.Case c = find(s, r.pathGroup(1));
        if (!c.ownerId.equals(r.user.id)) throw new Server.Fail(403, "无权操作该病例");
        JsonElement body = new JsonParser().parse(r.body.isEmpty() ? "{}" : r.body);
        if (body.isJsonObject() && body.getAsJsonObject().has("can_share")) {
            c.canShare = body.getAsJsonObject().get("can_share").getAsBoolean();
        }
        return Server.ok();
    }

    /** POST /doctors/cases/{id}/transfer.json, doctor_id: the target doctor gets the case too. */
    static Object transfer(Server s, Server.Req r) {
        Model.Case c = find(s, r.pathGroup(1));
        if (!canChange(r.user, c)) throw new Server.Fail(403, "无权操作该病例");
        Model.User doctor = s.users.get(r.formField("doctor_id"));
        if (doctor == null || !doctor.kind.equals("doctor")) throw new Server.Fail(404, "医生不存在");
        if (doctor == r.user) throw new Server.Fail(422, "不能转诊给自己");
        c.doctorIds.add(doctor.id);
        return Server.ok();
    }

    /** POST /collections.json, item_type ("case") and item_id: only cases are collected. */
    static Object collect(Server s, Server.Req r) {
        Model.Case c = find(s, r.formField("item_id"));
        if (!canSee(s, r.user, c)) throw new Server.Fail(403, "无权查看该病例");
        Server.set(s.collections, r.user.id).add(c.id);
        return Server.ok();
    }

    /** DELETE /collections.json?item_type=&item_id=. */
    static Object uncollect(Server s, Server.Req r) {
        Server.set(s.collections, r.user.id).remove(r.queryParam("item_id"));
        return Server.ok();
    }
}
