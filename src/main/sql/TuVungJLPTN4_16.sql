-- JLPT N4 sample: one chapter, one section.
INSERT INTO Chapter (id, IdChapter, Desc, Desc2, DescTHAI, DescTRUNG) VALUES
(1, 1, '第1章 仕事', 'Chương 1: Công việc', 'บทที่ 1: งาน', '第1章：工作');
INSERT INTO Section (id, idChapter, idSection, Desc, Desc2, Desc3, Desc4, DescTHAI, DescTRUNG) VALUES
(1, 1, 1, '仕事', 'Công việc', 'Work', 'Pekerjaan', 'งาน', '工作');
INSERT INTO SectionDetail (id, IdChapter, idSection, kotoba, phienam, sound, nghiaVN, nghiaENG, nghiaINDO, nghiaTHAI, nghiaTRUNG) VALUES
(1, 1, 1, '会議', 'かいぎ', 'kaigi', 'cuộc họp, hội nghị', 'meeting, conference', 'rapat', 'การประชุม', '会议'),
(2, 1, 1, '経験', 'けいけん', 'keiken', 'kinh nghiệm', 'experience', 'pengalaman', 'ประสบการณ์', '经验'),
(3, 1, 1, '説明', 'せつめい', 'setsumei', 'giải thích', 'explanation', 'penjelasan', 'คำอธิบาย', '说明'),
(4, 1, 1, '準備', 'じゅんび', 'junbi', 'chuẩn bị', 'preparation', 'persiapan', 'การเตรียมตัว', '准备'),
(5, 1, 1, '連絡', 'れんらく', 'renraku', 'liên lạc', 'contact, communication', 'hubungan, kontak', 'การติดต่อ', '联系');
