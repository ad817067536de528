package com.ellarel.ip.sdafir;

class Lutils {
    // returns the elements A[a..b] (inclusive) as a new array
    static int[] sliceOf(int[] A, int a, int b)  {
        // Requires a <= b+1; a > b+1 gives a negative size and throws. a = b+1 yields an empty
        // array.
        int[] tmp = new int[b-a+1];
        for (int i=a; i<=b; i++) {
            tmp[i-a] = A[i];
        }
        return tmp;
    }
}
