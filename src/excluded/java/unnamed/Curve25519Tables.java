/*
 * Builds, once at class load, the Ed25519 constants over the prime 2^255 − 19 and tables of
 * base-point multiples for fast scalar multiplication. The static block derives the curve constant
 * d = −121665/121666, then 2d and a square root of −1 with BigInteger. It recovers the base point
 * from y = 4/5 and fills both tables using the affine addition add2. Each table entry goes through
 * toPrecomputed, which stores (y + x, y − x, 2d·x·y) as field limbs via toLittleEndian and
 * FieldEncoder.toLimbs.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Curve25519Tables {
    public static final BigInteger curveD;
    public static final BigInteger curveD2;
    public static final long[] curveDLimbs;
    public static final long[] curveD2Limbs;
    public static final TripleLongArrays[] baseTable;
    public static final TripleLongArrays[][] precomputedTable;
    public static final BigInteger prime;
    public static final BigInteger sqrtMinusOne;
    public static final long[] sqrtMinusOneLimbs;

    static {
        BigInteger subtract = BigInteger.valueOf(2L).pow(255).subtract(BigInteger.valueOf(19L));
        prime = subtract;
        BigInteger mod = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666L).modInverse(subtract)).mod(subtract);
        curveD = mod;
        BigInteger mod2 = BigInteger.valueOf(2L).multiply(mod).mod(subtract);
        curveD2 = mod2;
        BigInteger bigInteger = BigInteger.ONE;
        BigInteger bigInteger2 = BigInteger.valueOf(2L);
        BigInteger bigInteger3 = BigInteger.valueOf(4L);
        // Since p ≡ 5 mod 8, 2 is a non-residue, so 2^((p − 1)/4) squares to −1 mod p.
        sqrtMinusOne = bigInteger2.modPow(subtract.subtract(bigInteger).divide(bigInteger3), subtract);
        sqrtMinusOneLimbs = FieldEncoder.toLimbs(toLittleEndian(sqrtMinusOne));
        curveDLimbs = FieldEncoder.toLimbs(toLittleEndian(mod));
        curveD2Limbs = FieldEncoder.toLimbs(toLittleEndian(mod2));
        // Base point: y = 4/5, x recovered from the curve equation and made even.
        Point2 point2 = new Point2(null);
        point2.setY(BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(subtract)).mod(subtract));
        BigInteger y = point2.getY();
        // The curve −x² + y² = 1 + d·x²·y² gives x² = (y² − 1)/(d·y² + 1); the value stays
        // unreduced until modPow.
        BigInteger multiply = y.pow(2).subtract(bigInteger).multiply(mod.multiply(y.pow(2)).add(bigInteger).modInverse(subtract));
        // Candidate root u^((p + 3)/8); its square is either u or −u, and in the second case
        // multiplying by √−1 corrects it.
        BigInteger modPow = multiply.modPow(subtract.add(BigInteger.valueOf(3L)).divide(BigInteger.valueOf(8L)), subtract);
        if (!modPow.pow(2).subtract(multiply).mod(subtract).equals(BigInteger.ZERO)) {
            modPow = modPow.multiply(sqrtMinusOne).mod(subtract);
        }
        if (modPow.testBit(0)) {
            modPow = subtract.subtract(modPow);
        }
        point2.setX(modPow);
        // precomputedTable[i][j] holds (j + 1) * 256^i * B.
        precomputedTable = new TripleLongArrays[32][8];
        int i = 32;
        Point2 point22 = point2;
        while (i > 0) {
            Point2 point23 = point22;
            for (int i2 = 0; i2 < 8; i2++) {
                // The row index 32 − i runs 0 to 31 as i counts down; for example, row 1, column 2
                // holds 3·256·B, because point23 starts at point22 and gains point22 per column.
                precomputedTable[32 - i][i2] = toPrecomputed(point23);
                point23 = add2(point23, point22);
            }
            for (int i3 = 0; i3 < 8; i3++) {
                point22 = add2(point22, point22);
            }
            i--;
        }
        // baseTable[i] holds (2 * i + 1) * B.
        Point2 point24 = point2;
        int i4 = 0;
        Point2 add2 = add2(point2, point24);
        baseTable = new TripleLongArrays[8];
        while (i4 < 8) {
            baseTable[i4] = toPrecomputed(point24);
            point24 = add2(point24, add2);
            i4++;
        }
    }

    /**
     * Affine addition on the a = −1 twisted Edwards curve: x3 = (x1y2 + x2y1)/(1 + t) and y3 =
     * (y1y2 + x1x2)/(1 − t), with t = d·x1x2y1y2; each division is a modInverse mod p. Passing the
     * same point twice doubles it, which the table builder relies on.
     */
    public static Point2 add2(Point2 point2, Point2 point22) {
        Point2 point23 = new Point2(null);
        BigInteger bigInteger = curveD;
        BigInteger mod = bigInteger.multiply(point2.getX().multiply(point22.getX()).multiply(point2.getY()).multiply(point22.getY())).mod(prime);
        BigInteger bigInteger2 = BigInteger.ONE;
        point23.setX(point2.getX().multiply(point22.getY()).add(point22.getX().multiply(point2.getY())).multiply(bigInteger2.add(mod).modInverse(prime)).mod(prime));
        point23.setY(point2.getY().multiply(point22.getY()).add(point2.getX().multiply(point22.getX())).multiply(bigInteger2.subtract(mod).modInverse(prime)).mod(prime));
        return point23;
    }

    /**
     * Encodes a value in [0, 2^255) as exactly 32 little-endian bytes: toByteArray gives
     * big-endian bytes, which are right-aligned into the zeroed buffer and then reversed by
     * swapping the 16 mirrored pairs. A value needing 33 bytes makes the arraycopy offset
     * negative, so the copy throws; callers pass values already reduced mod p.
     */
    public static byte[] toLittleEndian(BigInteger bigInteger) {
        byte[] bArr = new byte[32];
        byte[] byteArray = bigInteger.toByteArray();
        System.arraycopy(byteArray, 0, bArr, 32 - byteArray.length, byteArray.length);
        for (int i = 0; i < 16; i++) {
            byte b = bArr[i];
            int i2 = 31 - i;
            bArr[i] = bArr[i2];
            bArr[i2] = b;
        }
        return bArr;
    }

    /**
     * Converts an affine point to the (y + x, y − x, 2d·x·y) form mod p, with each part encoded as
     * limbs; for example, (x, y) = (0, 1) gives (1, 1, 0). BigInteger.mod never returns a negative
     * value, so y − x lands in [0, p).
     */
    public static TripleLongArrays toPrecomputed(Point2 point2) {
        BigInteger y = point2.getY();
        BigInteger add = y.add(point2.getX()).mod(prime);
        BigInteger subtract = point2.getY().subtract(point2.getX()).mod(prime);
        BigInteger mod = curveD2.multiply(point2.getX()).multiply(point2.getY()).mod(prime);
        long[] sumLimbs = FieldEncoder.toLimbs(toLittleEndian(add));
        return new TripleLongArrays(sumLimbs, FieldEncoder.toLimbs(toLittleEndian(subtract)), FieldEncoder.toLimbs(toLittleEndian(mod)));
    }
}
