// Stand-in for TakePhoto's InvokeParam (not served): one TakePhoto call held back until the
// permissions it needs are granted.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() { return target; }

    public Method getMethod() { return method; }

    public Object[] getArgs() { return args; }
}
