package com.torrerix.component.dialog

import com.torrerix.component.data.ChouData
import com.torrerix.component.netService.ChouApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.StringDecoder

object  ChouQianNT {
    private val retrofit= Retrofit.Builder()
        .baseUrl(StringDecoder.decode(""))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private var apiService:ChouApiService?=null


    fun requestFromNT(callback:(ChouData)->Unit) {
        apiService = retrofit.create(ChouApiService::class.java)
        apiService?.getChouData()?.enqueue(object : Callback<ChouData> {
            override fun onResponse(call: Call<ChouData>, response: Response<ChouData>) {
                response.body()?.let(callback)
            }
            override fun onFailure(call: Call<ChouData>, t: Throwable) {
                // 请求失败时不做处理
            }
        })
    }
}
