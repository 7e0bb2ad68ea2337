/*
 * Arithmetic in the prime field of 929 elements. The constructor builds exponent and logarithm
 * tables once, and multiply and inverse are table lookups on them. A shared instance is kept in
 * FIELD.
 */
package app.math.field;

import app.cache.sql.ApkFileRepository;

public final class GaloisField929 {
   public static final GaloisField929 FIELD = new GaloisField929();
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final ApkFileRepository one;
   public final ApkFileRepository zero;

   public final int add(int first, int second) {
      // Inputs are expected in 0..928, so the sum stays below 1858 and one modulo reduces it; for
      // example, 900 + 50 gives 950 - 929 = 21.
      return (first + second) % 929;
   }

   public final int inverse(int value) {
      if (value != 0) {
         // The inverse of 3^k is 3^(928-k) because 3^928 is 1; for example, inverse(3) reads
         // expTable[927].
         return this.expTable[928 - this.logTable[value]];
      } else {
         throw new ArithmeticException();
      }
   }

   public final int multiply(int first, int second) {
      // Logarithms add modulo 928, the order of the multiplicative group; zero has no logarithm,
      // so any zero operand yields 0.
      return first != 0 && second != 0 ? this.expTable[(this.logTable[first] + this.logTable[second]) % 928] : 0;
   }

   public GaloisField929() {
      int value = 1;

      // Powers of the generator 3 and their discrete logarithms.
      for(int i = 0; i < 929; ++i) {
         this.expTable[i] = value;
         value = value * 3 % 929;
      }

      // Stops at 927 because expTable[928] wraps back to 1 and would overwrite logTable[1] with
      // 928 instead of 0.
      for(value = 0; value < 928; ++value) {
         this.logTable[this.expTable[value]] = value;
      }

      this.zero = new ApkFileRepository(this, new int[]{0});
      this.one = new ApkFileRepository(this, new int[]{1});
   }
}
