/*
 * Turns an HTTP response into the data payload of a code, errors and data envelope. It throws
 * ParseException unless the code equals the success constant and a payload is present.
 */
package com.ralviro.app.http;

import java.io.IOException;
import java.lang.reflect.Type;

import com.ralviro.app.util.AppConstant;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class ResponseParser<T> extends AbstractParser<T> {
    protected ResponseParser() {
    }

    //直接将 泛型T 的真实类型传给 Parser 即可
    public ResponseParser(Type type) {
        super(type);
    }
    @Override
    public T onParse(Response response) throws IOException{
        // Wraps mType in the envelope type. For example, a parser for User builds Response<User>,
        // so convert deserialises the whole body in one step.
        final Type type = ParameterizedTypeImpl.get(com.ralviro.app.http.entity.Response.class,mType);//获取data的真实泛型类型
        com.ralviro.app.http.entity.Response<T> data = convert(response,type);//获取整个 Response<T>，直接调用父类 convert 方法
        T r = data.getData();//获取 Response<T> 中的 T data
        // For String parsers, a missing data falls back to the errors text, so a reply that
        // carries only a message still yields a value.
        if (r == null&&mType== String.class)r= (T) data.getErrors();
        // The exception carries the code as text and the errors message. A success code with null
        // data also throws.
        if (data.getCode() != AppConstant.SUCCESS_CODE|| r ==null)throw new ParseException
                (String.valueOf(data.getCode()), data.getErrors(), response);
        return r;
    }
}
