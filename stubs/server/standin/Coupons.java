/*
 * Stand-in server, coupons: the doctor's coupons, each with its validity dates, the one store that
 * my coupons and the pay screen (Pay) read; each is given with its status as of today (unused,
 * used once an order paid with it, expired, or notenable before its first day).
 */
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Coupons {
    /** A coupon as HHCouponModel reads it. */
    public static class Coupon {
        public final long codeid;
        public final long couponid;
        public final String code;
        public final String title;
        public final String description;
        public final float fee;
        public final String displayStarttime;
        public final String displayEndtime;
        public String cstatus;
        public transient boolean used;
        final transient LocalDate start;
        final transient LocalDate end;

        Coupon(long codeid, String title, String description, float fee, LocalDate start, LocalDate end) {
            this.codeid = codeid;
            this.couponid = codeid;
            this.code = "C" + (100000 + codeid);
            this.title = title;
            this.description = description;
            this.fee = fee;
            this.start = start;
            this.end = end;
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            displayStarttime = start.format(day);
            displayEndtime = end.format(day);
        }
    }

    private final AtomicLong ids = new AtomicLong();
    /** Coupons by doctor id. */
    public final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();

    Coupons(StandInServer server) {
        server.route("/coupon/myCouponList", call -> of(server.accounts.session(call).doctorid));
    }

    /** The doctor's coupons, each with its status as of today. */
    public List<Coupon> of(String doctorid) {
        LocalDate today = LocalDate.now();
        List<Coupon> list = new ArrayList<>(coupons.getOrDefault(doctorid, List.of()));
        for (Coupon c : list) {
            c.cstatus = c.used ? "used" : today.isAfter(c.end) ? "expired" : today.isBefore(c.start) ? "notenable" : "unused";
        }
        return list;
    }

    /** Gives a doctor a coupon valid from start to end, both days included. */
    public Coupon add(Accounts.Doctor doctor, String title, String description, float fee, LocalDate start, LocalDate end) {
        Coupon coupon = new Coupon(ids.incrementAndGet(), title, description, fee, start, end);
        coupons.computeIfAbsent(doctor.doctorid, id -> new CopyOnWriteArrayList<>()).add(coupon);
        return coupon;
    }
}
