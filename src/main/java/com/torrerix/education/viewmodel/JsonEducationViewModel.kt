package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.ComponentApi
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TiKuHttpData
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.TiKuResponseData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

class JsonEducationViewModel: ViewModel() {

    var schoolQueryLiveData = MutableLiveData<List<SchoolData>>()

    var civilLiveData = MutableLiveData<List<CivilQuestionData>>()

    var springCloudExerciseLiveData = MutableLiveData<List<SpringCloudExerciseData>>()
    var topGeniusIQLiveData = MutableLiveData<List<TopGeniusIQData>>()

    var inkImgIdiomLiveData = MutableLiveData<List<InkImgIdiomQueData>>()

    var inkPieceIdiomLiveData = MutableLiveData<List<InkPieceIdiomQueData>>()

    var inkBindBoxLiveData = MutableLiveData<List<InkBindBoxBindQueData>>()

    var stepMusicExamLiveData = MutableLiveData<List<StepMusicExmQueData>>()

    var stepMusicSheetLiveData = MutableLiveData<List<StepMusicSheetData>>()

    var goldGeniusTextLiveData = MutableLiveData<List<GoldGeniusTextData>>()

    var goldTopExmLiveData = MutableLiveData<List<GoldTopExmData>>()

    var idiomLineLiveData = MutableLiveData<List<IdiomLineHttpData>>()

    var idiomTrainsLiveData = MutableLiveData<List<IdiomTrainsData>>()

    var skillLearningDailyIdiomLiveData = MutableLiveData<List<DailyIdiomData>>()

    var emotionTestQueLiveData = MutableLiveData<List<EmotionTestQueData>>()

    var zhizhiMusicLiveData = MutableLiveData<List<ZhiZhiMusicData>>()
    var jixiangRedBagPackageLiveData = MutableLiveData<List<JiXiangRedBagPackageData>>()

    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData:MutableLiveData<List<T>>
    ){
        viewModelScope.launch(Dispatchers.IO) {
            val url = ComponentApi.getHost() + StringDecoder.decode("")

            val bodyJson = JSONObject()
            bodyJson.put(StringDecoder.decode(""),dataCode)
            bodyJson.put(StringDecoder.decode(""),pageNum)
            bodyJson.put(StringDecoder.decode(""),pageSize)


            GameNetSdk.get(url,bodyJson,object : GameNetSdk.HttpCallback{

                override fun onError(response: GameNetSdk.ResponseData) {
                    liveData.postValue(null)
                }

                override fun onResponse(response: GameNetSdk.ResponseData) {
                    if(response.code in 200..299){
                        val data = Gson().fromJson(response.body,SplitResponseData::class.java)
                        val records = data.data?.records
                        if(records == null){
                            liveData.postValue(null)
                        }else{
                            val resultList = records.mapNotNull {
                                Gson().fromJson(it.dataItem,clazz)
                            }
                            liveData.postValue(resultList)
                        }
                    }else{
                        liveData.postValue(null)
                    }
                }

            })
        }
    }

    val templateQuestionLiveData = MutableLiveData<TiKuQuestion>()

    fun requestTiKuQuestion(tiku:String){
        if(tiku.isBlank()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val data = Gson().fromJson(tiku,TiKuHttpData::class.java)
            val url = ComponentApi.getHost() + StringDecoder.decode("")

            val bodyJson = JSONObject()

            bodyJson.put(StringDecoder.decode(""),data.randomDrawing)
            data.randomNum?.let {
                if(!it.isBlank()){
                    bodyJson.put(StringDecoder.decode(""),data.randomNum)
                }
            }

            bodyJson.put(StringDecoder.decode(""),data.tikuId)

            GameNetSdk.post(url,bodyJson,object : GameNetSdk.HttpCallback{
                override fun onError(response: GameNetSdk.ResponseData) {
                    templateQuestionLiveData.postValue(null)
                }

                override fun onResponse(response: GameNetSdk.ResponseData) {

                    if(response.code in 200..299){
                        val result = Gson().fromJson(response.body,TiKuResponseData::class.java)
                        templateQuestionLiveData.postValue(result.data)
                    }else{
                        templateQuestionLiveData.postValue(null)
                    }

                }
            })
        }
    }




}
