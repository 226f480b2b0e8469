/*
 * Immutable holder for a user status, lower and upper age bounds, a most recent approval date and
 * an install id, all nullable, exposed through the single-letter accessors it overrides from vl.
 * equals compares through those accessors against any vl, hashCode combines the same five fields
 * in the same order, and toString labels the result AgeSignalsResult.
 */
package unnamed;

import java.util.Date;

public final class fey extends vl {
    public final Integer userStatus;
    public final Integer ageLower;
    public final Integer ageUpper;
    public final Date mostRecentApprovalDate;
    public final String installId;

    /**
     * The m0y parameter is not stored; only the first five arguments are kept.
     */
    public fey(Integer num, Integer num2, Integer num3, Date date, String str, m0y marker) {
        this.userStatus = num;
        this.ageLower = num2;
        this.ageUpper = num3;
        this.mostRecentApprovalDate = date;
        this.installId = str;
    }

    @Override
    public final Integer a() {
        return this.ageLower;
    }

    @Override
    public final Integer b() {
        return this.ageUpper;
    }

    @Override
    public final String d() {
        return this.installId;
    }

    @Override
    public final Date e() {
        return this.mostRecentApprovalDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof vl) {
            vl other = (vl) obj;
            Integer num = this.userStatus;
            if (num == null ? other.f() == null : num.equals(other.f())) {
                Integer num2 = this.ageLower;
                if (num2 == null ? other.a() == null : num2.equals(other.a())) {
                    Integer num3 = this.ageUpper;
                    if (num3 == null ? other.b() == null : num3.equals(other.b())) {
                        Date date = this.mostRecentApprovalDate;
                        if (date == null ? other.e() == null : date.equals(other.e())) {
                            String str = this.installId;
                            if (str == null ? other.d() == null : str.equals(other.d())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Integer f() {
        return this.userStatus;
    }

    @Override
    public final int hashCode() {
        Integer num = this.userStatus;
        int hashCode = num == null ? 0 : num.hashCode();
        Integer num2 = this.ageLower;
        int hashCode2 = num2 == null ? 0 : num2.hashCode();
        Integer num3 = this.ageUpper;
        int hashCode3 = num3 == null ? 0 : num3.hashCode();
        Date date = this.mostRecentApprovalDate;
        int hashCode4 = date == null ? 0 : date.hashCode();
        String str = this.installId;
        return ((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.mostRecentApprovalDate);
        return "AgeSignalsResult{userStatus=" + this.userStatus + ", ageLower=" + this.ageLower + ", ageUpper=" + this.ageUpper + ", mostRecentApprovalDate=" + valueOf + ", installId=" + this.installId + "}";
    }
}
