package com.torrerix.education.data

// Items of the paged lists JsonEducationViewModel.requestSplitData fetches; Gson reads each
// record's dataItem into one of them. No view reads their fields, so each is the bare type.

class SchoolData

/**
 * Gson skips JSON fields a class does not declare, so each record reads as an empty object.
 */
class CivilQuestionData

class SpringCloudExerciseData

class TopGeniusIQData

class InkImgIdiomQueData

class InkPieceIdiomQueData

class InkBindBoxBindQueData

class StepMusicExmQueData

class StepMusicSheetData

class GoldGeniusTextData

class GoldTopExmData

class IdiomLineHttpData

class IdiomTrainsData

class DailyIdiomData

class EmotionTestQueData

class ZhiZhiMusicData
