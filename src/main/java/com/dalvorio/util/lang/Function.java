/*
 * Groups small callback interfaces by arity. F0 to F5 take zero to five arguments and return
 * nothing, and FR0 to FR4 take zero to four arguments and return a value. Each has one apply
 * method, so lambdas can implement them.
 */
package com.dalvorio.util.lang;

/**
 * 函数式接口
 */
public interface Function {

    /**
     * 无参数，无返回值
     */
    interface F0 {
        void apply();
    }


    /**
     * 有一个参数，无返回值
     */
    interface F1<T> {
        void apply(T o);
    }

    /**
     * 有两个参数，无返回值
     */
    interface F2<T1, T2> {
        void apply(T1 t1, T2 t2);
    }

    /**
     * 有三个参数，无返回值
     */
    interface F3<T1, T2, T3> {
        void apply(T1 t1, T2 t2, T3 t3);
    }

    /**
     * 有四个参数，无返回值
     */
    interface F4<T1, T2, T3, T4> {
        void apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    /**
     * 有五个参数，无返回值
     */
    interface F5<T1, T2, T3, T4, T5> {
        void apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }


    /**
     * 无参数，有返回值
     */
    interface FR0<R> {
        R apply();
    }


    /**
     * 有一个参数，有返回值
     */
    interface FR1<R, T> {
        /**
         * The return type R comes first, so FR2<Long, Long, T> takes a Long and a T and returns a
         * Long.
         */
        R apply(T t);
    }

    /**
     * 有两个参数，有返回值
     */
    interface FR2<R, T1, T2> {
        R apply(T1 t1, T2 t2);
    }

    /**
     * 有三个参数，有返回值
     */
    interface FR3<R, T1, T2, T3> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    /**
     * 有四个参数，有返回值
     */
    interface FR4<R, T1, T2, T3, T4> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
